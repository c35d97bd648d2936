/*
 * Block entity renderer for the void controller: it draws nothing while the controller has no
 * ritual, and otherwise passes the ritual's colour to RenderUtil.dragon as red, green and blue
 * fractions from 0 to 1.
 */
package pelvitix.render.tiles;

import com.mojang.blaze3d.vertex.PoseStack;

import pelvitix.blocks.tile.TileVoidController;
import pelvitix.mod.RenderUtil;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

/**
 * While a ritual is set, light rays of the ritual's colour turn between the controller and the
 * altar below it.
 */
public class RenderVoidController implements BlockEntityRenderer<TileVoidController> {
    public RenderVoidController(BlockEntityRendererProvider.Context rendererDispatcherIn) {
    }

    @Override
    public void m_6922_(TileVoidController tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        if (tileEntityIn.ritual == null) {
            return;
        }
        // Centred on the block horizontally and half a block below the controller's origin.
        RenderUtil.dragon(matrixStackIn, bufferIn, 0.5, -0.5, 0.5, 1.0f,
                tileEntityIn.ritual.getRed(), tileEntityIn.ritual.getGreen(), tileEntityIn.ritual.getBlue());
    }
}
