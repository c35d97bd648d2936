// Stand-in for Minecraft's BlockEntityRendererProvider (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
    /** create */
    BlockEntityRenderer<T> m_173570_(Context context);

    public static class Context {}
}
