// Stand-in for Minecraft's CandleCakeBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class CandleCakeBlock extends net.minecraft.world.level.block.Block {
}
