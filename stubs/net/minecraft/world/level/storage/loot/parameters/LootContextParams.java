// Stand-in for Minecraft's LootContextParams (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParams {
}
