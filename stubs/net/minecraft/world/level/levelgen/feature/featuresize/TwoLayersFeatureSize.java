// Stand-in for Minecraft's TwoLayersFeatureSize (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.featuresize;

public class TwoLayersFeatureSize {
}
