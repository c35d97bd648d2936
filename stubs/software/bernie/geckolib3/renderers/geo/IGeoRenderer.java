// Stand-in for GeckoLib's IGeoRenderer (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Recorder;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;
import net.minecraft.client.model.geom.Boxes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;

/** Draws a geo model bone by bone; each drawn bone is recorded, its cubes become vertices. */
public interface IGeoRenderer<T extends IAnimatable> {

    ResourceLocation getTextureLocation(T animatable);

    default void render(GeoModel model, T animatable, float partialTicks, RenderType type, PoseStack stack, MultiBufferSource buffers,
                        VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        renderEarly(animatable, stack, partialTicks, buffers, consumer, light, overlay, red, green, blue, partialTicks);
        if (buffers != null) consumer = buffers.m_6299_(type);
        renderLate(animatable, stack, partialTicks, buffers, consumer, light, overlay, red, green, blue, partialTicks);
        for (GeoBone bone : model.topLevelBones)
            renderRecursively(bone, stack, consumer, light, overlay, red, green, blue, alpha);
    }

    default void renderRecursively(GeoBone bone, PoseStack stack, VertexConsumer consumer, int light, int overlay, float red,
                                   float green, float blue, float alpha) {
        stack.m_85836_();
        // GeckoLib also applies each bone's animated position offset and scale in this step; this
        // stub has neither, so a bone is moved only by its file rotation about its pivot.
        stack.m_85837_(bone.pivotX / 16f, bone.pivotY / 16f, bone.pivotZ / 16f);
        if (bone.rotationZ != 0) stack.m_85845_(Vector3f.f_122227_.m_122270_(bone.rotationZ));
        if (bone.rotationY != 0) stack.m_85845_(Vector3f.f_122225_.m_122270_(bone.rotationY));
        if (bone.rotationX != 0) stack.m_85845_(Vector3f.f_122223_.m_122270_(bone.rotationX));
        stack.m_85837_(-bone.pivotX / 16f, -bone.pivotY / 16f, -bone.pivotZ / 16f);
        if (!bone.isHidden) {
            Recorder.add("bone " + bone.name);
            for (float[] c : bone.cubes)
                Boxes.emit(stack, consumer, c[0] / 16f, c[1] / 16f, c[2] / 16f, c[3] / 16f, c[4] / 16f, c[5] / 16f, light, red, green, blue, alpha);
        }
        if (!bone.childBonesAreHiddenToo)
            for (GeoBone child : bone.childBones) renderRecursively(child, stack, consumer, light, overlay, red, green, blue, alpha);
        stack.m_85849_();
    }

    default void renderEarly(T animatable, PoseStack stack, float ticks, MultiBufferSource buffers, VertexConsumer consumer, int light,
                             int overlay, float red, float green, float blue, float partialTicks) {}

    default void renderLate(T animatable, PoseStack stack, float ticks, MultiBufferSource buffers, VertexConsumer consumer, int light,
                            int overlay, float red, float green, float blue, float partialTicks) {}

    default RenderType getRenderType(T animatable, float partialTicks, PoseStack stack, MultiBufferSource buffers, VertexConsumer consumer,
                                     int light, ResourceLocation texture) {
        return RenderType.m_110452_(texture);
    }
}
