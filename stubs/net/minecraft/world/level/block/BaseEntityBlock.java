// Stand-in for Minecraft's BaseEntityBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public abstract class BaseEntityBlock extends net.minecraft.world.level.block.Block implements net.minecraft.world.level.block.EntityBlock {
}
