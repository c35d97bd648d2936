// Stand-in for Mojang's blaze3d BufferBuilder (host, not rebuilt): only what this mod calls.
package com.mojang.blaze3d.vertex;

public class BufferBuilder extends RecordingConsumer {
    /** begin */
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        Recorder.add("begin " + mode + " " + format);
    }
}
