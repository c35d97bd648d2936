// Stand-in for Minecraft's FeaturePlaceContext (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature;

public class FeaturePlaceContext<FC extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration> {
}
