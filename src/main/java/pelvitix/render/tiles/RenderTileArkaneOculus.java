/*
 * Draws the oculus block entity with a model part tree built once per renderer from the eye layer
 * definition, using one fixed texture. Each frame it takes a consumer for that texture, shifts and
 * mirrors the pose between matching stack calls, and draws the parts.
 */
package pelvitix.render.tiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import pelvitix.blocks.tile.TileArkaneOculus;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class RenderTileArkaneOculus implements BlockEntityRenderer<TileArkaneOculus>
{




    public ModelPart solidParts = ModelArkaneOculus.createEyeLayer().m_171564_();
    /**
     * Only used to look up the render type for the texture; its own parts are never drawn.
     */
    static final ModelArkaneOculus model = new ModelArkaneOculus();
    public RenderTileArkaneOculus(BlockEntityRendererProvider.Context rendererDispatcherIn) {

    }
    public static final ResourceLocation EYE_BODY_TEXTURE = new ResourceLocation("arkanemagicka:textures/entity/oculus/oculus.png");

    @Override
    public void m_6922_(TileArkaneOculus tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        VertexConsumer renderBuffer;

        renderBuffer = bufferIn.m_6299_(model.m_103119_(EYE_BODY_TEXTURE));
            matrixStackIn.m_85836_();


            matrixStackIn.m_85837_(0.375d,0.63f,0.625d);

                // The -1 factors mirror the first two axes after the translation above has placed
                // the origin.
                matrixStackIn.m_85841_(-1.0f, -1.0f, 1.0f);

            solidParts.m_104301_(matrixStackIn, renderBuffer, combinedLightIn, combinedOverlayIn);


        matrixStackIn.m_85849_();
    }
}
