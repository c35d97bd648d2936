// Stand-in for Minecraft's OreFeatures (host, not rebuilt): only what this mod calls.
package net.minecraft.data.worldgen.features;

public class OreFeatures {
}
