// Stand-in for Minecraft's CubeListBuilder (host, not rebuilt): only what this mod calls.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    /** Each box as x1, y1, z1, x2, y2, z2 in pixels. */
    final List<float[]> boxes = new ArrayList<>();

    /** create */
    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }

    /** texOffs: where the box's faces sit on the texture (the plain stand-in draws no texture) */
    public CubeListBuilder m_171514_(int u, int v) { return this; }

    /** addBox */
    public CubeListBuilder m_171481_(float x, float y, float z, float w, float h, float d) {
        boxes.add(new float[] {x, y, z, x + w, y + h, z + d});
        return this;
    }
}
