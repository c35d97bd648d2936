// Stand-in for Minecraft's OreConfiguration (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

public class OreConfiguration implements net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration {
    public static class TargetBlockState {}
}
