/*
 * Holds the three tuning values of the amber feature and the codec that reads them from data. Each
 * field has a decode range and a default: placements 0 to 100 (default 5), search radius 0 to 20
 * (default 10), origin offset 0 to 20 (default 2); a field that is missing or rejected decodes as
 * its default.
 */
package pelvitix.world;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class AmberConfiguration implements FeatureConfiguration {
    public static final Codec<AmberConfiguration> CODEC = RecordCodecBuilder.create((dataResultInstance) -> {
        return dataResultInstance.group(Codec.intRange(0, 100).fieldOf("max_placements").orElse(5).forGetter((config) -> {
            return config.maxPlacements;
        }), (Codec.intRange(0, 20).fieldOf("empty_space_search_radius").orElse(10)).forGetter((config) -> {
            return config.emptySpaceSearchRadius;
        }), (Codec.intRange(0, 20).fieldOf("max_offset_from_origin").orElse(2)).forGetter((config) -> {
            return config.maxOffsetFromOrigin;
        })).apply(dataResultInstance, AmberConfiguration::new);
    });
    public final int maxPlacements;
    public final int emptySpaceSearchRadius;
    public final int maxOffsetFromOrigin;

    public AmberConfiguration(int maxPlacements, int emptySpaceSearchRadius, int maxOffsetFromOrigin) {
        this.maxPlacements = maxPlacements;
        this.emptySpaceSearchRadius = emptySpaceSearchRadius;
        this.maxOffsetFromOrigin = maxOffsetFromOrigin;
    }
}
