// Stand-in for Minecraft's RandomPatchConfiguration (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

public class RandomPatchConfiguration implements net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration {
}
