// Stand-in for Mojang's blaze3d PoseStack (host, not rebuilt): only what this mod calls.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;
import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { poses.add(new Pose(new Matrix4f())); }

    /** pushPose */
    public void m_85836_() {
        poses.addLast(new Pose(poses.getLast().pose.m_27658_()));
    }

    /** popPose */
    public void m_85849_() { poses.removeLast(); }

    /** last */
    public Pose m_85850_() { return poses.getLast(); }

    /** translate */
    public void m_85837_(double x, double y, double z) {
        poses.getLast().pose.m_27644_(Matrix4f.translation((float) x, (float) y, (float) z));
    }

    /** scale */
    public void m_85841_(float x, float y, float z) {
        poses.getLast().pose.m_27644_(Matrix4f.scale(x, y, z));
    }

    /** mulPose */
    public void m_85845_(Quaternion q) {
        poses.getLast().pose.m_27646_(q);
    }

    /**
     * Unlike Minecraft's Pose, which also carries a normal matrix, this stub keeps only the
     * position matrix.
     */
    public static final class Pose {
        final Matrix4f pose;

        Pose(Matrix4f pose) { this.pose = pose; }

        /** pose */
        public Matrix4f m_85861_() { return pose; }
    }
}
