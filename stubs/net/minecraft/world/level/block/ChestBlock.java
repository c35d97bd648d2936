// Stand-in for Minecraft's ChestBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class ChestBlock extends net.minecraft.world.level.block.BaseEntityBlock {
}
