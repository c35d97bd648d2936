// Stand-in for Mojang's blaze3d Tesselator (host, not rebuilt): only what this mod calls.
package com.mojang.blaze3d.vertex;

public class Tesselator {
    /** end: draws what was built */
    public void m_85914_() { Recorder.add("draw"); }
}
