// Stand-in for Minecraft's AmethystClusterBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class AmethystClusterBlock extends net.minecraft.world.level.block.AmethystBlock {
}
