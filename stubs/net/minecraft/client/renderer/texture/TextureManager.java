// Stand-in for Minecraft's TextureManager (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.texture;

public class TextureManager {
}
