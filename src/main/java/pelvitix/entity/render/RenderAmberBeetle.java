/*
 * Draws amber beetles through GeckoLib, using ModelAmberBeetle for asset locations and a render
 * type built from the beetle's texture.
 */
package pelvitix.entity.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import pelvitix.entity.AmberBeetleEntity;
import pelvitix.entity.model.ModelAmberBeetle;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RenderAmberBeetle extends GeoEntityRenderer<AmberBeetleEntity> {

    /**
     * The constructor is protected, so EntityRenderHandler's factory lambda can call it only
     * because both classes share the pelvitix.entity.render package.
     */
    protected RenderAmberBeetle(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelAmberBeetle());

    }
    @Override
    public RenderType getRenderType(AmberBeetleEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // The textureLocation parameter is ignored; the texture is looked up again from the
        // animatable and passed to RenderType.m_110473_.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }

}
