// Stand-in for Minecraft's TreeConfiguration (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

public class TreeConfiguration implements net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration {
    public static class TreeConfigurationBuilder {}
}
