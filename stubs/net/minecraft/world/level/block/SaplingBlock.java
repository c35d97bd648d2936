// Stand-in for Minecraft's SaplingBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class SaplingBlock extends net.minecraft.world.level.block.Block {
}
