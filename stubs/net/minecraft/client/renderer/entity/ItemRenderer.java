// Stand-in for Minecraft's ItemRenderer (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.entity;

public class ItemRenderer {
}
