// Stand-in for Minecraft's BuddingAmethystBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class BuddingAmethystBlock extends net.minecraft.world.level.block.AmethystBlock {
}
