// Stand-in for Minecraft's RotatedPillarBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class RotatedPillarBlock extends net.minecraft.world.level.block.Block {
}
