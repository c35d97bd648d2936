// Stand-in for Minecraft's StructureSettings (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;

public class StructureSettings {
    /** DEFAULTS: each structure's spacing, separation and salt */
    public static ImmutableMap<StructureFeature<?>, StructureFeatureConfiguration> f_64580_ =
            ImmutableMap.of(StructureFeature.f_67028_, new StructureFeatureConfiguration(34, 8, 10387312));

    /** structureConfig */
    public Map<StructureFeature<?>, StructureFeatureConfiguration> f_64582_;

    /** configuredStructures: each structure's configured forms and the biomes each may start in; a structure not
     *  here starts nowhere (the game puts only its own structures in, and the stand-in has none configured) */
    public ImmutableMap<StructureFeature<?>, ImmutableMultimap<ConfiguredStructureFeature<?, ?>, ResourceKey<Biome>>> f_189361_ = ImmutableMap.of();

    public StructureSettings(Map<StructureFeature<?>, StructureFeatureConfiguration> structureConfig) { this.f_64582_ = structureConfig; }

    /** structureConfig() */
    public Map<StructureFeature<?>, StructureFeatureConfiguration> m_64590_() { return f_64582_; }

    /** getConfig: null when the structure has no spacing here */
    public StructureFeatureConfiguration m_64593_(StructureFeature<?> structure) { return f_64582_.get(structure); }

    /** structures: the structure's configured forms and their biomes, none when it has no entry */
    public ImmutableMultimap<ConfiguredStructureFeature<?, ?>, ResourceKey<Biome>> structures(StructureFeature<?> structure) {
        return f_189361_.getOrDefault(structure, ImmutableMultimap.of());
    }
}
