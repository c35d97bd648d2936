/*
 * Draws fairies through GeckoLib, using ModelFairy for asset locations and a render type built
 * from the fairy's texture.
 */
package pelvitix.entity.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import pelvitix.entity.FairyEntity;
import pelvitix.entity.model.ModelFairy;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RenderFairy extends GeoEntityRenderer<FairyEntity> {

    /**
     * The constructor is protected, so EntityRenderHandler's factory lambda can call it only
     * because both classes share this package.
     */
    protected RenderFairy(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelFairy());

    }
    @Override
    public RenderType getRenderType(FairyEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // The textureLocation parameter is ignored; the texture is looked up again from the
        // animatable.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }



}
