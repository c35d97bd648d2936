// Stand-in for Minecraft's ModelPart (host, not rebuilt): only what this mod calls.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;
import java.util.List;
import java.util.Map;

/** A part in pixels (1/16 block): its boxes, its pose, its children. */
public class ModelPart {
    /** x, y, z, xRot, yRot, zRot */
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
    /** visible */
    public boolean f_104207_ = true;
    private final List<float[]> boxes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<float[]> boxes, Map<String, ModelPart> children) {
        this.boxes = boxes;
        this.children = children;
    }

    /** loadPose */
    public void m_171322_(PartPose pose) {
        f_104200_ = pose.f_171405_; f_104201_ = pose.f_171406_; f_104202_ = pose.f_171407_;
        f_104203_ = pose.f_171408_; f_104204_ = pose.f_171409_; f_104205_ = pose.f_171410_;
    }

    /** render */
    public void m_104301_(PoseStack pose, VertexConsumer consumer, int light, int overlay) {
        m_104306_(pose, consumer, light, overlay, 1, 1, 1, 1);
    }

    /** render, tinted */
    public void m_104306_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        if (!f_104207_) return;
        pose.m_85836_();
        pose.m_85837_(f_104200_ / 16f, f_104201_ / 16f, f_104202_ / 16f);
        if (f_104205_ != 0) pose.m_85845_(Vector3f.f_122227_.m_122270_(f_104205_));
        if (f_104204_ != 0) pose.m_85845_(Vector3f.f_122225_.m_122270_(f_104204_));
        if (f_104203_ != 0) pose.m_85845_(Vector3f.f_122223_.m_122270_(f_104203_));
        // Boxes are drawn plain in this stub: the overlay argument is ignored and no texture
        // coordinates or normals are given, while the game's part passes the overlay and maps each
        // cube onto its texture.
        for (float[] box : boxes)
            Boxes.emit(pose, consumer, box[0] / 16f, box[1] / 16f, box[2] / 16f, box[3] / 16f, box[4] / 16f, box[5] / 16f, light, r, g, b, a);
        for (ModelPart child : children.values()) child.m_104306_(pose, consumer, light, overlay, r, g, b, a);
        pose.m_85849_();
    }
}
