// Stand-in for Minecraft's CandleBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class CandleBlock extends net.minecraft.world.level.block.Block {
}
