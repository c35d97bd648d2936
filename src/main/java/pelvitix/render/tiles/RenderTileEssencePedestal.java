/*
 * Draws each non-empty slot of a pedestal tile as a turning item with the GROUND transform. The
 * spot is the block centre shifted a quarter block along the facing read from the block state, and
 * the angle comes from world time plus partialTicks.
 */
package pelvitix.render.tiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import pelvitix.blocks.HorizontalBlockBase;
import pelvitix.blocks.tile.TileEssencePedestal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;

public class RenderTileEssencePedestal implements BlockEntityRenderer<TileEssencePedestal> {
    public RenderTileEssencePedestal(BlockEntityRendererProvider.Context rendererDispatcherIn) {
    }

    @Override
    public void m_6922_(TileEssencePedestal tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        for(int i = 0; i < tileEntityIn.inventorySize(); i++) {
            if (!tileEntityIn.getItemHandler().m_8020_(i).m_41619_()) {
                Minecraft mc = Minecraft.m_91087_();
                ItemRenderer ir = mc.m_91291_();

                matrixStackIn.m_85836_();

                Direction dir = tileEntityIn.m_58904_().m_8055_(tileEntityIn.m_58899_()).m_61143_(HorizontalBlockBase.HORIZONTAL_FACING);
                // Each component of dir, times 0.25, shifts the spot from 0.5: −1 gives 0.25, 0
                // gives 0.5 and 1 gives 0.75.
                matrixStackIn.m_85837_(0.5 + dir.m_122429_() * 0.25, 0.5 + dir.m_122430_() * 0.25, 0.5 + dir.m_122431_() * 0.25);
                
                 // The modulo keeps the value small before the float cast; the argument runs from
                 // 0 to about 1080 = 3 × 360, so the wrap lands on a multiple of 360. Time 1000
                 // with partialTicks 0.5 gives 3 × 280.5 = 841.5.
                 matrixStackIn.m_85845_(Vector3f.f_122225_.m_122240_(3 * ((float) (mc.f_91073_.m_46467_() % 360L) + partialTicks)));
                 ItemStack stack = tileEntityIn.getItemHandler().m_8020_(i);
                 ir.m_174269_(stack, ItemTransforms.TransformType.GROUND, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn, 0);

                matrixStackIn.m_85849_();
            }
        }
    }
}
