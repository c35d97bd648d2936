// Stand-in for Minecraft's BlockEntityTicker (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.entity;

public interface BlockEntityTicker<T extends net.minecraft.world.level.block.entity.BlockEntity> {
}
