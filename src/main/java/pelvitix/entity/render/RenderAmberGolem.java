/*
 * Draws amber golems through GeckoLib, using ModelAmberGolem for asset locations and a render type
 * built from the golem's texture.
 */
package pelvitix.entity.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import pelvitix.entity.AmberGolemEntity;
import pelvitix.entity.model.ModelAmberGolem;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RenderAmberGolem extends GeoEntityRenderer<AmberGolemEntity> {

    /**
     * The constructor is protected, so EntityRenderHandler's factory lambda can call it only
     * because both classes share the pelvitix.entity.render package.
     */
    protected RenderAmberGolem(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelAmberGolem());
    }
    @Override
    public RenderType getRenderType(AmberGolemEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // The textureLocation parameter is ignored; the texture is looked up again from the
        // animatable and passed to RenderType.m_110473_.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }



}
