// Stand-in's own box drawer (host part, not Minecraft's): six faces of four vertices through the pose.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix4f;

public final class Boxes {
    private static final int[][] FACES = { {0, 1, 3, 2}, {4, 6, 7, 5}, {0, 4, 5, 1}, {2, 3, 7, 6}, {0, 2, 6, 4}, {1, 5, 7, 3} };

    private Boxes() {}

    /** The box from (x1, y1, z1) to (x2, y2, z2), in blocks. */
    public static void emit(PoseStack pose, VertexConsumer c, float x1, float y1, float z1, float x2, float y2, float z2,
                            int light, float r, float g, float b, float a) {
        Matrix4f m = pose.m_85850_().m_85861_();
        for (int f = 0; f < 6; f++)
            for (int corner : FACES[f]) {
                float x = (corner & 4) == 0 ? x1 : x2, y = (corner & 2) == 0 ? y1 : y2, z = (corner & 1) == 0 ? z1 : z2;
                c.m_85982_(m, x, y, z).m_85950_(r, g, b, a).m_7421_(0, 0).m_85969_(light).m_5752_();
            }
    }
}
