// Stand-in for Minecraft's ConfiguredFeature (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature;

import java.util.List;
import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>> {
    /** feature */
    public final F f_65377_;
    /** config */
    public final FC f_65378_;
    /** The name FeatureUtils registered it under, if any (host). */
    public String name;

    public ConfiguredFeature(F feature, FC config) { this.f_65377_ = feature; this.f_65378_ = config; }

    /** place */
    public boolean m_65385_(WorldGenLevel level, ChunkGenerator generator, Random random, BlockPos origin) {
        return f_65377_.m_142674_(new FeaturePlaceContext<>(level, generator, random, origin, f_65378_));
    }

    /** placed(List) */
    public PlacedFeature m_190821_(List<PlacementModifier> placement) { return new PlacedFeature(() -> this, placement); }
    /** placed(...) */
    public PlacedFeature m_190823_(PlacementModifier... placement) { return m_190821_(List.of(placement)); }
    /** onlyWhenEmpty: placed only where the position holds air */
    public PlacedFeature m_190825_() { return m_190823_(BlockPredicateFilter.m_191576_(BlockPredicate.ONLY_IN_AIR)); }

    /**
     * Prints the registered name, else the feature's registry name plus the first ore target's
     * state, where the game's ConfiguredFeature prints its feature and config.
     */
    @Override public String toString() {
        return name != null ? name : f_65377_.getRegistryName() + (f_65378_ instanceof OreConfiguration ore ? " " + ore.f_161005_.get(0).state : "");
    }
}
