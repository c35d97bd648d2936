// Stand-in for Minecraft's StructureFeatureConfiguration (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

public class StructureFeatureConfiguration {
}
