/*
 * Draws mage entities through GeckoLib, pairing the renderer with a ModelMage as its model. The
 * base GeckoLib renderer drives geometry and animation from that model, and the override below
 * rebuilds the render type for each mage from the texture the model reports.
 */
package pelvitix.entity.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import pelvitix.entity.MageEntity;
import pelvitix.entity.model.ModelMage;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RenderMage extends GeoEntityRenderer<MageEntity> {

    protected RenderMage(EntityRendererProvider.Context renderManager) {
        // Each renderer instance builds its own ModelMage. The getTextureLocation call in
        // getRenderType is answered through this model, so a texture change belongs in ModelMage
        // rather than here.
        super(renderManager, new ModelMage());
    }

    /**
     * Derives the render type from getTextureLocation(animatable), so each mage keeps its own
     * texture.
     */
    @Override
    public RenderType getRenderType(MageEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
