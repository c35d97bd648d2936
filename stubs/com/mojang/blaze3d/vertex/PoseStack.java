// Stand-in for Mojang's blaze3d PoseStack (host, not rebuilt): only what this mod calls.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;
import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { poses.add(new Pose(new Matrix4f(), new Matrix3f())); }

    /** pushPose */
    public void m_85836_() {
        Pose p = poses.getLast();
        poses.addLast(new Pose(p.pose.m_27658_(), p.normal.m_8183_()));
    }

    /** popPose */
    public void m_85849_() { poses.removeLast(); }

    /** last */
    public Pose m_85850_() { return poses.getLast(); }

    /** clear: true when only the base pose is left */
    public boolean m_85851_() { return poses.size() == 1; }

    /** translate */
    public void m_85837_(double x, double y, double z) {
        poses.getLast().pose.m_27644_(Matrix4f.translation((float) x, (float) y, (float) z));
    }

    /** scale */
    public void m_85841_(float x, float y, float z) {
        Pose p = poses.getLast();
        p.pose.m_27644_(Matrix4f.scale(x, y, z));
        p.normal.scaleRows(x, y, z);
    }

    /** mulPose */
    public void m_85845_(Quaternion q) {
        Pose p = poses.getLast();
        p.pose.m_27646_(q);
        p.normal.m_8169_(q);
    }

    public static final class Pose {
        final Matrix4f pose;
        final Matrix3f normal;

        Pose(Matrix4f pose, Matrix3f normal) { this.pose = pose; this.normal = normal; }

        /** pose */
        public Matrix4f m_85861_() { return pose; }

        /** normal */
        public Matrix3f m_85864_() { return normal; }
    }
}
