/*
 * Draws each EntityFrostMagicProjectile as a small box textured with one block's sprite, then
 * hands off to the base renderer. The m_7392_ override calls RenderIce first. RenderIce looks up
 * the sprite, pushes a pose, scales and shifts it, and sends every corner through add. It pops the
 * pose before returning. add writes one vertex through the pose's current matrix, so the stack
 * changes made in RenderIce before each run of calls decide where those corners land, while
 * m_5478_ returns null for every entity.
 */
package pelvitix.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

public class RenderFrostMagicProjectile extends EntityRenderer<EntityFrostMagicProjectile> {
    public RenderFrostMagicProjectile(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(EntityFrostMagicProjectile p_114482_) {
        return null;
    }


    @Override
    public void m_7392_(EntityFrostMagicProjectile p_114485_, float p_114486_, float p_114487_, PoseStack p_114488_, MultiBufferSource p_114489_, int p_114490_) {
// RenderIce pushes and pops its own pose, so the stack passed to the base call afterwards is back
// to what this method received.
RenderIce(p_114485_,p_114488_,p_114489_);
        super.m_7392_(p_114485_, p_114486_, p_114487_, p_114488_, p_114489_, p_114490_);
    }

    private void RenderIce(EntityFrostMagicProjectile pro, PoseStack matrixStackIn, MultiBufferSource bufferIn) {
        // Only the namespace and path of this registry name are used below, to build the sprite's
        // name.
        ResourceLocation ice = Blocks.f_50126_.getRegistryName();

        // The namespace is kept and the path gets a "block/" prefix, so a registry name ns:path is
        // looked up as ns:block/path in the atlas keyed by TextureAtlas.f_118259_.
        TextureAtlasSprite sprite = Minecraft.m_91087_().m_91258_(TextureAtlas.f_118259_).apply(new ResourceLocation(ice.m_135827_(), "block/" + ice.m_135815_()));

        // add divides each 0 to 255 channel by 255, so white gives 1.0 for red, green, blue and
        // alpha on every vertex and the sprite is drawn untinted.
        Color color = Color.white;
        VertexConsumer builder = bufferIn.m_6299_(RenderType.m_110466_());

        Quaternion rotation = Vector3f.f_122225_.m_122240_(0f);
        // Popped again at the end of RenderIce, so the scale, shift and turns below touch only
        // this box.
        matrixStackIn.m_85836_();
        // The shift on the next line reaches each vertex before this scale does. A corner at x
        // 0.15 moves to -0.35 and then scales to -0.175, and 0.85 ends at 0.175, so the box sits
        // centred on the entity's x and z. Its height y 0 to 1 becomes 0 to 0.35.
        matrixStackIn.m_85841_(0.5f,0.35f,0.5f);
        matrixStackIn.m_85837_(-0.5, 0, -0.5);
        matrixStackIn.m_85845_(rotation);

        // Top square at y 1, spanning 0.15 to 0.85 on x and z. Each corner takes one of two u
        // values and one of two v values from the sprite. The next four calls repeat the same
        // corners in reverse order, so the square is also drawn facing the other way.
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 1f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 1f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 1f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 1f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        // Bottom square at y 0, again followed by its corners in reverse order.
        add(builder, matrixStackIn, 0.14999998f, 0f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 0f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 0f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 0f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 0f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 0f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 0f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 0f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        // Upright side at z 0.85, then one at z 0.15. The two runs after those draw the same two
        // sides with their corners reversed. Corners at y 1 use one v value and corners at y 0 use
        // the other, so the sprite stands upright.
        add(builder, matrixStackIn, 0.85f, 1f, 0.85f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.85f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 0f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 0f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 0f, 0.15f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 0f, 0.15f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 1f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 1f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 0f, 0.15f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 0f, 0.15f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 0f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 0f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.85f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 1f, 0.85f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        // Second set of side faces, turned 90 degrees around Y
        matrixStackIn.m_85845_(Vector3f.f_122225_.m_122240_(90));

        // This shift reaches each vertex before the turn above. That lets the z-side coordinates
        // below be reused for the x sides. A corner at x 0.85, z 0.85 shifts to x -0.15, then
        // turns to x 0.85, z 0.15. One at x 0.15 shifts to -0.85 and turns to x 0.85, z 0.85. The
        // copy therefore stays inside the same 0.15 to 0.85 square.
        matrixStackIn.m_85837_(-1, 0, 0);
        // Same four runs as the z sides above. Here they land on x 0.85 and x 0.15, which closes
        // the box's remaining two sides.
        add(builder, matrixStackIn, 0.85f, 1f, 0.85f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.85f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 0f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 0f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 0f, 0.15f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 0f, 0.15f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 1f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 1f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 0f, 0.15f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 0f, 0.15f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 0f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 0f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.85f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.85f, 1f, 0.85f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        // Undoes the push at the start, including the scale, both shifts and both turns, before
        // the base renderer uses the stack.
        matrixStackIn.m_85849_();
    }
    /**
     * This writes one vertex from its position through the stack's current matrix, so every
     * transform set before the call shapes it. The colour is the one passed, in 0 to 255; the
     * light and normal are the same fixed values for every face.
     */
    private void add(VertexConsumer renderer, PoseStack stack, float x, float y, float z, float u, float v, float red, float green, float blue, float alpha) {
        // Each call ends its chain with m_5752_, so one call yields one finished vertex. This is
        // what lets the runs of four calls in RenderIce map one to one onto a square's corners.
        renderer.m_85982_(stack.m_85850_().m_85861_(), x, y, z).m_85950_(red / 255f, green / 255f, blue / 255f, alpha / 255f).m_7421_(u, v).m_7120_(0, 240).m_5601_(1, 0, 0).m_5752_();
    }
}
