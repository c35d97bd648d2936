// Stand-in's own vertex sink (host part, not Mojang's): each finished vertex becomes a recorded line.
package com.mojang.blaze3d.vertex;

public class RecordingConsumer implements VertexConsumer {
    private double x, y, z;
    private float[] color;

    @Override public VertexConsumer m_5483_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; return this; }

    @Override public VertexConsumer m_6122_(int r, int g, int b, int a) { return m_85950_(r / 255f, g / 255f, b / 255f, a / 255f); }

    @Override public VertexConsumer m_85950_(float r, float g, float b, float a) { color = new float[] {r, g, b, a}; return this; }

    @Override public VertexConsumer m_7421_(float u, float v) { return this; }

    @Override public VertexConsumer m_7120_(int u, int v) { return this; }

    @Override public VertexConsumer m_5601_(float x, float y, float z) { return this; }

    /**
     * Unlike Minecraft's buffers, uv, light and normal are dropped here; only the position and a
     * non-white color are recorded.
     */
    @Override public void m_5752_() {
        String line = "vertex " + Recorder.num(x) + " " + Recorder.num(y) + " " + Recorder.num(z);
        if (color != null && (color[0] != 1 || color[1] != 1 || color[2] != 1 || color[3] != 1))
            line += " color " + Recorder.num(color[0]) + " " + Recorder.num(color[1]) + " " + Recorder.num(color[2]) + " " + Recorder.num(color[3]);
        Recorder.add(line);
        color = null;
    }
}
