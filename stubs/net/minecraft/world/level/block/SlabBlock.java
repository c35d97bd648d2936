// Stand-in for Minecraft's SlabBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class SlabBlock extends net.minecraft.world.level.block.Block {
}
