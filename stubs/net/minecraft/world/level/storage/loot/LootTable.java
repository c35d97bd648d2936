// Stand-in for Minecraft's LootTable (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.storage.loot;

public class LootTable {
}
