// Stand-in for Minecraft's ResourceLocation (host, not rebuilt): only what this mod calls.
package net.minecraft.resources;

public class ResourceLocation implements Comparable<ResourceLocation> {
}
