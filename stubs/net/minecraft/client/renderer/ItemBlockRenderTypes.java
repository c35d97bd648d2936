// Stand-in for Minecraft's ItemBlockRenderTypes (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer;

public class ItemBlockRenderTypes {
}
