// Stand-in for Minecraft's RenderType (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer;

public class RenderType {
}
