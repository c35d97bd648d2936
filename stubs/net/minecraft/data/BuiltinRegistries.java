// Stand-in for Minecraft's BuiltinRegistries (host, not rebuilt): only what this mod calls.
package net.minecraft.data;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.StructureSettings;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Holds four worldgen registries and registers one overworld noise setting into the noise-settings
 * registry; Minecraft's own BuiltinRegistries has no OVERWORLD field, since it keeps that key in
 * NoiseGeneratorSettings.
 */
public class BuiltinRegistries {
    /** CONFIGURED_FEATURE */
    public static final Registry<ConfiguredFeature<?, ?>> f_123861_ = new Registry<>(ResourceKey.m_135788_(new ResourceLocation("worldgen/configured_feature")));
    /** PLACED_FEATURE */
    public static final Registry<PlacedFeature> f_194653_ = new Registry<>(ResourceKey.m_135788_(new ResourceLocation("worldgen/placed_feature")));
    /** CONFIGURED_STRUCTURE_FEATURE */
    public static final Registry<ConfiguredStructureFeature<?, ?>> f_123862_ = new Registry<>(ResourceKey.m_135788_(new ResourceLocation("worldgen/configured_structure_feature")));
    /** NOISE_GENERATOR_SETTINGS */
    public static final Registry<NoiseGeneratorSettings> f_123866_ = new Registry<>(ResourceKey.m_135788_(new ResourceLocation("worldgen/noise_settings")));

    /** The overworld's settings, the stand-in's one generator's (host). */
    public static final NoiseGeneratorSettings OVERWORLD = Registry.m_122965_(f_123866_, new ResourceLocation("overworld"),
            new NoiseGeneratorSettings(new StructureSettings(StructureSettings.f_64580_)));
}
