// Stand-in for Minecraft's GeodeConfiguration (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.levelgen.GeodeBlockSettings;
import net.minecraft.world.level.levelgen.GeodeCrackSettings;
import net.minecraft.world.level.levelgen.GeodeLayerSettings;

/**
 * Unlike Minecraft's codec, which reads and writes every field, this stub's codec throws on both
 * encoding and decoding, so configurations can only be built with the constructor.
 */
public class GeodeConfiguration implements net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration {
    /** CODEC */
    public static final Codec<GeodeConfiguration> f_160812_ = Codec.of(
            c -> { throw new UnsupportedOperationException("geode configurations are built in code, not read from data"); },
            j -> { throw new UnsupportedOperationException("geode configurations are built in code, not read from data"); });

    public final GeodeBlockSettings blocks;
    public final GeodeLayerSettings layers;
    public final GeodeCrackSettings crack;
    public final double usePotentialPlacementsChance, useAlternateLayer0Chance;
    public final boolean placementsRequireLayer0Alternate;
    public final IntProvider outerWallDistance, distributionPoints, pointOffset;
    public final int minGenOffset, maxGenOffset;
    public final double noiseMultiplier;
    public final int invalidBlocksThreshold;

    public GeodeConfiguration(GeodeBlockSettings blocks, GeodeLayerSettings layers, GeodeCrackSettings crack,
                              double usePotentialPlacementsChance, double useAlternateLayer0Chance, boolean placementsRequireLayer0Alternate,
                              IntProvider outerWallDistance, IntProvider distributionPoints, IntProvider pointOffset,
                              int minGenOffset, int maxGenOffset, double noiseMultiplier, int invalidBlocksThreshold) {
        this.blocks = blocks; this.layers = layers; this.crack = crack;
        this.usePotentialPlacementsChance = usePotentialPlacementsChance; this.useAlternateLayer0Chance = useAlternateLayer0Chance;
        this.placementsRequireLayer0Alternate = placementsRequireLayer0Alternate;
        this.outerWallDistance = outerWallDistance; this.distributionPoints = distributionPoints; this.pointOffset = pointOffset;
        this.minGenOffset = minGenOffset; this.maxGenOffset = maxGenOffset;
        this.noiseMultiplier = noiseMultiplier; this.invalidBlocksThreshold = invalidBlocksThreshold;
    }
}
