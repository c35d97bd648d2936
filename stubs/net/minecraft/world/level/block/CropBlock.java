// Stand-in for Minecraft's CropBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class CropBlock extends net.minecraft.world.level.block.Block {
}
