// Stand-in for Minecraft's JigsawConfiguration (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

public class JigsawConfiguration implements net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration {
}
