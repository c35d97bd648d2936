// Stand-in for Minecraft's GeodeFeature (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature;

public class GeodeFeature extends net.minecraft.world.level.levelgen.feature.Feature<net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration> {
}
