// Stand-in for Minecraft's OverlayTexture (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
}
