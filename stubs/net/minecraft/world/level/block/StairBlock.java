// Stand-in for Minecraft's StairBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class StairBlock extends net.minecraft.world.level.block.Block {
}
