// Stand-in for Mojang's blaze3d VertexConsumer (host, not rebuilt): only what this mod calls.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;

public interface VertexConsumer {
    /** vertex */
    VertexConsumer m_5483_(double x, double y, double z);

    /** color (0..255) */
    VertexConsumer m_6122_(int r, int g, int b, int a);

    /** uv */
    VertexConsumer m_7421_(float u, float v);

    /** uv2 (light) */
    VertexConsumer m_7120_(int u, int v);

    /** normal */
    VertexConsumer m_5601_(float x, float y, float z);

    /** endVertex */
    void m_5752_();

    /** color (0..1) */
    default VertexConsumer m_85950_(float r, float g, float b, float a) {
        return m_6122_((int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255));
    }

    /** uv2 from packed light */
    default VertexConsumer m_85969_(int light) { return m_7120_(light & 0xFFFF, light >> 16 & 0xFFFF); }

    /** vertex through a pose matrix */
    default VertexConsumer m_85982_(Matrix4f pose, float x, float y, float z) {
        float[] p = pose.apply(x, y, z);
        return m_5483_(p[0], p[1], p[2]);
    }
}
