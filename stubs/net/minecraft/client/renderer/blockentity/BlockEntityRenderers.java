// Stand-in for Minecraft's BlockEntityRenderers (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderers {
}
