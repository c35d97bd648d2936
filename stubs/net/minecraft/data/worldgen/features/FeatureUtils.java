// Stand-in for Minecraft's FeatureUtils (host, not rebuilt): only what this mod calls.
package net.minecraft.data.worldgen.features;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class FeatureUtils {
    /** register: kept by name in the configured-feature registry */
    public static <FC extends FeatureConfiguration> ConfiguredFeature<FC, ?> m_195005_(String name, ConfiguredFeature<FC, ?> feature) {
        feature.name = new ResourceLocation(name).toString();
        return Registry.m_122965_(BuiltinRegistries.f_123861_, new ResourceLocation(name), feature);
    }
}
