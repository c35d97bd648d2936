// Stand-in for Minecraft's LootContext (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.storage.loot;

public class LootContext {
    public static class Builder {}
}
