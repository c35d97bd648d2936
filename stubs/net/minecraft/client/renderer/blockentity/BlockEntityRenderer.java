// Stand-in for Minecraft's BlockEntityRenderer (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.blockentity;

public interface BlockEntityRenderer<T extends net.minecraft.world.level.block.entity.BlockEntity> {
}
