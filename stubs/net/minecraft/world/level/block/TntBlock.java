// Stand-in for Minecraft's TntBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class TntBlock extends net.minecraft.world.level.block.Block {
}
