// Stand-in for Minecraft's FlowerBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class FlowerBlock extends net.minecraft.world.level.block.Block {
}
