/*
 * Renders a burst of cone-shaped translucent rays around a point, each ray drawn from a seeded
 * random sequence so the same set of directions comes back every frame. The pose stack is pushed,
 * translated to the given position, rotated repeatedly inside the loop and popped at the end, so
 * callers get their stack back unchanged. Colour comes from the caller, and a client tick counter
 * adds a steady spin.
 */
package pelvitix.mod;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix4f;
import com.mojang.math.Vector3f;

import java.util.Random;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class RenderUtil
{
    /**
     * Half the square root of three; together with 0.5 it puts three ray tips 120 degrees apart on
     * a circle of radius w: (-0.866w, -0.5w), (0.866w, -0.5w) and (0, w).
     */
    private static final float ROOT_3 = (float) (Math.sqrt(3) / 2.0);

    // Draws slowly rotating light rays radiating from the given position
    public static void dragon(PoseStack mStack, MultiBufferSource buf, double x, double y, double z, float radius,
                              float r, float g, float b)
    {
        float size = 0.5f;
        // With size fixed at 0.5 this is always 0, so the base alpha stays 1 and the fade terms in
        // the length and width add nothing.
        float fade = Math.min(size > 0.8f ? (size - 0.8f) / 0.2f : 0.0f, 1.0f);

        // A fixed seed gives every call the same angles and lengths, so the rays keep their places
        // from frame to frame instead of flickering.
        final Random random = new Random(432L);
        VertexConsumer builder = buf.m_6299_(RenderType.m_110502_());
        mStack.m_85836_();
        mStack.m_85837_(x, y, z);

        // Multiplied by 90 below, this turns the rays 0.45 degrees per client tick.
        float rotation = ClientEvents.getClientTicks() / 200.0F;

        // The bound is (0.5 + 0.25) / 2 * 60 = 22.5, so i runs from 0 to 22 and 23 rays are drawn.
        for (int i = 0; i < (size + size * size) / 2 * 60; ++i)
        {
            // The rotations go onto the same pose with no push per ray, so each ray's angles add
            // on top of all earlier ones.
            mStack.m_85845_(Vector3f.f_122223_.m_122240_(random.nextFloat() * 360));
            mStack.m_85845_(Vector3f.f_122225_.m_122240_(random.nextFloat() * 360));
            mStack.m_85845_(Vector3f.f_122227_.m_122240_(random.nextFloat() * 360));
            mStack.m_85845_(Vector3f.f_122223_.m_122240_(random.nextFloat() * 360));
            mStack.m_85845_(Vector3f.f_122225_.m_122240_(random.nextFloat() * 360));
            mStack.m_85845_(Vector3f.f_122227_.m_122240_(random.nextFloat() * 360 + rotation * 90.0F));

            float l = random.nextFloat() * 20.0F + 5.0f + fade * 10.0F;
            float w = random.nextFloat() * 2.0F + 1.0f + fade * 2.0F;

            // Scales to the radius: with radius 2 the length falls between 0.5 and 2.5 and the
            // width between 0.1 and 0.3.
            l = l * 0.05F * radius;
            w = w * 0.05F * radius;

            Matrix4f matrix4f = mStack.m_85850_().m_85861_();
            float a = 1.0f - fade;

            // Front
            builder.m_85982_(matrix4f, 0.0f, 0.0f, 0.0f).m_85950_(r, g, b, a).m_5752_();
            // Each quad repeats the origin vertex, so it collapses to a triangle; the tips get
            // alpha 0, so the ray fades out along its length.
            builder.m_85982_(matrix4f, 0.0f, 0.0f, 0.0f).m_85950_(r, g, b, a).m_5752_();
            builder.m_85982_(matrix4f, -ROOT_3 * w, l, -0.5f * w).m_85950_(r, g, b, 0.0f).m_5752_();
            builder.m_85982_(matrix4f, ROOT_3 * w, l, -0.5f * w).m_85950_(r, g, b, 0.0f).m_5752_();

            // Right
            builder.m_85982_(matrix4f, 0.0f, 0.0f, 0.0f).m_85950_(r, g, b, a).m_5752_();
            builder.m_85982_(matrix4f, 0.0f, 0.0f, 0.0f).m_85950_(r, g, b, a).m_5752_();
            builder.m_85982_(matrix4f, ROOT_3 * w, l, -0.5f * w).m_85950_(r, g, b, 0.0f).m_5752_();
            builder.m_85982_(matrix4f, 0.0f, l, 1.0f * w).m_85950_(r, g, b, 0.0f).m_5752_();

            // Left
            builder.m_85982_(matrix4f, 0.0f, 0.0f, 0.0f).m_85950_(r, g, b, a).m_5752_();
            builder.m_85982_(matrix4f, 0.0f, 0.0f, 0.0f).m_85950_(r, g, b, a).m_5752_();
            builder.m_85982_(matrix4f, 0.0f, l, 1.0f * w).m_85950_(r, g, b, 0.0f).m_5752_();
            builder.m_85982_(matrix4f, -ROOT_3 * w, l, -0.5f * w).m_85950_(r, g, b, 0.0f).m_5752_();
        }

        // Matches the push above; without it the translation and rotations would carry over into
        // whatever the caller draws next.
        mStack.m_85849_();
    }
}
