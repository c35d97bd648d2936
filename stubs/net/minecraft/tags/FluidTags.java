// Stand-in for Minecraft's FluidTags (host, not rebuilt): only what this mod calls.
package net.minecraft.tags;

public class FluidTags {
}
