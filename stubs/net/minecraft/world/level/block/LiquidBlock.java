// Stand-in for Minecraft's LiquidBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class LiquidBlock extends net.minecraft.world.level.block.Block {
}
