/*
 * Block entity renderer for the pedestal: each frame it reads slot 0 of the pedestal's item
 * handler and, unless that stack is empty, draws it with the GROUND item transform, lifted over
 * the block and turned with the world time.
 */
package pelvitix.render.tiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import pelvitix.blocks.tile.TilePedestal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the pedestal's item turning above the middle of its top.
 */
public class RenderTilePedestal implements BlockEntityRenderer<TilePedestal> {
    public RenderTilePedestal(BlockEntityRendererProvider.Context rendererDispatcherIn) {
    }

    @Override
    public void m_6922_(TilePedestal tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        ItemStack stack = tileEntityIn.getItemHandler().m_8020_(0);
        // Returning before the pose is saved leaves nothing unbalanced when the pedestal holds no
        // item.
        if (stack.m_41619_()) {
            return;
        }
        Minecraft mc = Minecraft.m_91087_();
        ItemRenderer ir = mc.m_91291_();

        matrixStackIn.m_85836_();
        // Centres the item over the block and raises it to 1.1, a tenth of a block above the top
        // face.
        matrixStackIn.m_85837_(0.5, 1.1, 0.5);
        // 3 degrees per tick; 360 ticks make exactly three turns, so the wrap causes no jump.
        matrixStackIn.m_85845_(Vector3f.f_122225_.m_122240_(3 * ((float) (mc.f_91073_.m_46467_() % 360L) + partialTicks)));
        ir.m_174269_(stack, ItemTransforms.TransformType.GROUND, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn, 0);
        // Restores the pose saved before the translation, so the lift and turn do not carry into
        // later renders.
        matrixStackIn.m_85849_();
    }
}
