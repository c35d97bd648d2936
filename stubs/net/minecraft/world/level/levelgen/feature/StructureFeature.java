// Stand-in for Minecraft's StructureFeature (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature;

public abstract class StructureFeature<C extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration> extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.level.levelgen.feature.StructureFeature<?>> {
}
