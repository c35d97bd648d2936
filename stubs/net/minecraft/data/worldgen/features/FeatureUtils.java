// Stand-in for Minecraft's FeatureUtils (host, not rebuilt): only what this mod calls.
package net.minecraft.data.worldgen.features;

public class FeatureUtils {
}
