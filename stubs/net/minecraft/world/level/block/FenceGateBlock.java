// Stand-in for Minecraft's FenceGateBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class FenceGateBlock extends net.minecraft.world.level.block.Block {
}
