// Stand-in for Minecraft's LootContextParamSet (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
    public static class Builder {}
}
