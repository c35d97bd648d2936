// Stand-in for Minecraft's ConfiguredStructureFeature (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature;

public class ConfiguredStructureFeature<FC extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration, F extends net.minecraft.world.level.levelgen.feature.StructureFeature<FC>> {
    /** feature */
    public final F f_65403_;
    /** config */
    public final FC f_65404_;

    public ConfiguredStructureFeature(F feature, FC config) { this.f_65403_ = feature; this.f_65404_ = config; }
}
