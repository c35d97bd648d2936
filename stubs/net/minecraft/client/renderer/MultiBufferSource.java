// Stand-in for Minecraft's MultiBufferSource (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.Recorder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    /** getBuffer */
    VertexConsumer m_6299_(RenderType type);

    public static class BufferSource implements MultiBufferSource {
        private final MultiBufferSource sink = Recorder.buffers();

        @Override public VertexConsumer m_6299_(RenderType type) { return sink.m_6299_(type); }
    }
}
