// Stand-in for Minecraft's MultiBufferSource (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
    public static class BufferSource implements MultiBufferSource {}
}
