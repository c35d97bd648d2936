// Stand-in for Minecraft's BaseFireBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public abstract class BaseFireBlock extends net.minecraft.world.level.block.Block {
}
