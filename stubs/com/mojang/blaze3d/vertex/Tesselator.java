// Stand-in for Mojang's blaze3d Tesselator (host, not rebuilt): only what this mod calls.
package com.mojang.blaze3d.vertex;

public class Tesselator {
    private static final Tesselator INSTANCE = new Tesselator();
    private final BufferBuilder builder = new BufferBuilder();

    /** getInstance */
    public static Tesselator m_85913_() { return INSTANCE; }

    /** getBuilder */
    public BufferBuilder m_85915_() { return builder; }

    /** end: draws what was built */
    public void m_85914_() { Recorder.add("draw"); }
}
