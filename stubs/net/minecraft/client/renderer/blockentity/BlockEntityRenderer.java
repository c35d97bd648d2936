// Stand-in for Minecraft's BlockEntityRenderer (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRenderer<T extends BlockEntity> {
    /** render */
    void m_6922_(T blockEntity, float partialTicks, PoseStack pose, MultiBufferSource buffers, int light, int overlay);
}
