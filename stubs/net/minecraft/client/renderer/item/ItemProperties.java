// Stand-in for Minecraft's ItemProperties (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.item;

public class ItemProperties {
}
