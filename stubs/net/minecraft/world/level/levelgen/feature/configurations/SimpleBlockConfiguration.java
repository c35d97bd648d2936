// Stand-in for Minecraft's SimpleBlockConfiguration (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

public class SimpleBlockConfiguration implements net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration {
}
