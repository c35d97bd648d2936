// Stand-in for Minecraft's GeodeConfiguration (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

public class GeodeConfiguration implements net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration {
}
