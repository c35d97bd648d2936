// Stand-in for Minecraft's StateDefinition (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.state;

public class StateDefinition<O, S> {
    public static class Builder<O, S> {}
}
