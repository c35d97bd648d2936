// Stand-in for Minecraft's ConfiguredStructureFeature (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature;

public class ConfiguredStructureFeature<FC extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration, F extends net.minecraft.world.level.levelgen.feature.StructureFeature<FC>> {
}
