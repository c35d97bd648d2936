/*
 * Draws golems with ModelGolem through GeckoLib and adds held items at two named bones.
 * renderEarly stores the buffer source and texture in fields because renderRecursively receives
 * neither. At the "tool" or "food" bone, an item is drawn into the stored source, and the bone's
 * vertex consumer is then swapped before normal bone rendering continues.
 */
package pelvitix.entity.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import pelvitix.entity.AbstractEntityGolem;
import pelvitix.entity.model.ModelGolem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RenderGolem extends GeoEntityRenderer<AbstractEntityGolem> {

    /**
     * Holds the entity from the latest renderEarly call, so it describes only the golem being
     * drawn now.
     */
    AbstractEntityGolem golem;
    MultiBufferSource buffer;

    /**
     * Texture of the golem being drawn, kept so renderRecursively can open a vertex consumer for
     * it again after drawing an item.
     */
    private ResourceLocation whTexture;


    protected RenderGolem(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelGolem());
    }


    @Override
    public RenderType getRenderType(AbstractEntityGolem animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }


    @Override
    public void renderEarly(AbstractEntityGolem animatable, PoseStack stackIn, float ticks, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float partialTicks) {
        // These fields are reassigned on every call, so one renderer instance drawing many golems
        // reads the current golem's values.
        golem = animatable;
        buffer = renderTypeBuffer;
        whTexture = this.getTextureLocation(animatable);
        super.renderEarly(animatable, stackIn, ticks, renderTypeBuffer, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, partialTicks);
    }



    @Override
    public void renderRecursively(GeoBone bone, PoseStack stack, VertexConsumer bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {

        // Held items are drawn at the "tool" and "food" bones, then the entity buffer is restored
        if (bone.getName().equals("tool")) {

            stack.m_85836_();

            // The tool item is turned by -90, 0 and 6 on the three Vector3f axes and shifted by x
            // 0.14. The food branch repeats this with x set to -0.14, which places its item on the
            // mirrored side.
            stack.m_85845_(Vector3f.f_122223_.m_122240_(-90.0F));
            stack.m_85845_(Vector3f.f_122225_.m_122240_(0.0F));
            stack.m_85845_(Vector3f.f_122227_.m_122240_(6.0f));
            stack.m_85837_(0.14D, -0.03D, 0.24D);
            stack.m_85841_(0.45F, 0.45F, 0.45F);
            // The item is drawn into the stored buffer source, not into bufferIn, with overlay
            // OverlayTexture.f_118083_ and a final argument of 0.
            Minecraft.m_91087_().m_91291_().m_174269_(mainHand, ItemTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, packedLightIn, OverlayTexture.f_118083_, stack, buffer, 0);
            stack.m_85849_();

            // Item rendering may have used other render types from the buffer source, so a fresh
            // consumer for the golem texture is fetched and passed on for this bone and its
            // children.
            bufferIn = rtb.m_6299_(RenderType.m_110476_(whTexture));
        }

        // Unlike the tool branch, this branch is skipped when offHand equals ItemStack.f_41583_,
        // and the food bone then keeps the original bufferIn.
        if (bone.getName().equals("food") && !offHand.equals(ItemStack.f_41583_)) {

            stack.m_85836_();

            stack.m_85845_(Vector3f.f_122223_.m_122240_(-90.0F));
            stack.m_85845_(Vector3f.f_122225_.m_122240_(0.0F));
            stack.m_85845_(Vector3f.f_122227_.m_122240_(6.0f));
            stack.m_85837_(-0.14D, -0.03D, 0.24D);
            stack.m_85841_(0.45F, 0.45F, 0.45F);
            Minecraft.m_91087_().m_91291_().m_174269_(offHand, ItemTransforms.TransformType.THIRD_PERSON_LEFT_HAND, packedLightIn, OverlayTexture.f_118083_, stack, buffer, 0);
            stack.m_85849_();


            bufferIn = rtb.m_6299_(RenderType.m_110476_(whTexture));
        }

        // Every bone, including tool and food, is still drawn here, so an item appears in addition
        // to the bone's own cubes.
        super.renderRecursively(bone, stack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }

}
