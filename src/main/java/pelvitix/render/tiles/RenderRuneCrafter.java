/*
 * Draws the rune crafter block entity with a GeckoLib block model and places stored items at two
 * named bones of that model. renderEarly runs first each frame and stores the buffer source, the
 * block entity and its texture in fields. renderRecursively reads those fields while walking the
 * bones, because its own parameters carry neither the block entity nor the buffer source.
 */
package pelvitix.render.tiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import pelvitix.blocks.tile.TileRuneCrafter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

public class RenderRuneCrafter extends GeoBlockRenderer<TileRuneCrafter> {


    MultiBufferSource buffer;
    private ResourceLocation whTexture;


    /**
     * Set in renderEarly, so this stays null if renderRecursively runs before it.
     */
    TileRuneCrafter crafter;

    public RenderRuneCrafter(BlockEntityRendererProvider.Context rendererDispatcherIn) {
        super(rendererDispatcherIn, new ModelRuneCrafter());


    }

    @Override
    public void renderEarly(TileRuneCrafter animatable, PoseStack stackIn, float ticks, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float partialTicks) {
       buffer = renderTypeBuffer;
        crafter = animatable;
        this.whTexture = this.getTextureLocation(animatable);
        super.renderEarly(animatable, stackIn, ticks, renderTypeBuffer, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, partialTicks);
    }

    @Override
    public RenderType getRenderType(TileRuneCrafter animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
    /**
     * Draws the stack as a ground item with no overlay, into the cached buffer source, under the
     * current stack transform.
     */
    private void renderItem(PoseStack stack, ItemStack item, int packedLightIn)
    {
        Minecraft.m_91087_().m_91291_().m_174269_(item, ItemTransforms.TransformType.GROUND, packedLightIn, OverlayTexture.f_118083_, stack, buffer, 0);
    }
    @Override
    public void renderRecursively(GeoBone bone, PoseStack stack, VertexConsumer bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
    {
        // Slot 3 feeds the "rune" bone and slot 0 feeds the "item" bone; an empty slot adds
        // nothing.
        if (bone.getName().equals("rune")) {
            if(!crafter.getItemHandler().m_8020_(3).m_41619_()) {
                stack.m_85836_();
            // The rune is raised 0.26 and the item 0.555 on the second axis, both shifted 0.03 on
            // the third, then turned -90 degrees and drawn at half size.
            stack.m_85837_(0.0d, 0.26f, 0.03f);


            stack.m_85845_(Vector3f.f_122223_.m_122240_(-90));
            stack.m_85841_(0.5f, 0.5f, 0.5f);
            renderItem(stack, crafter.getItemHandler().m_8020_(3), packedLightIn);
            stack.m_85849_();
                // The item was written through the shared buffer source, so a fresh consumer for
                // the block texture replaces the received one before the bone geometry is drawn.
                bufferIn = buffer.m_6299_(RenderType.m_110476_(this.whTexture));
        }
    }
        if (bone.getName().equals("item")) {
            if(!crafter.getItemHandler().m_8020_(0).m_41619_()) {
                stack.m_85836_();
                stack.m_85837_(0.0d, 0.555f, 0.03f);


                stack.m_85845_(Vector3f.f_122223_.m_122240_(-90));
                stack.m_85841_(0.5f, 0.5f, 0.5f);
                renderItem(stack, crafter.getItemHandler().m_8020_(0), packedLightIn);
                stack.m_85849_();
                bufferIn = buffer.m_6299_(RenderType.m_110476_(this.whTexture));
            }
        }

// Reached for every bone, so "rune" and "item" still draw their own geometry and children.
super.renderRecursively(bone,stack,bufferIn,packedLightIn,packedOverlayIn,red,green,blue,alpha);
    }


}
