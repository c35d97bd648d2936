// Stand-in for Minecraft's PlacedFeature (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;
import java.util.Random;
import java.util.function.Supplier;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class PlacedFeature {
    private final Supplier<? extends ConfiguredFeature<?, ?>> feature;
    private final List<PlacementModifier> placement;
    /** The name PlacementUtils registered it under, if any (host). */
    public String name;

    public PlacedFeature(Supplier<? extends ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
        this.feature = feature; this.placement = placement;
    }

    /** place */
    public boolean m_191782_(WorldGenLevel level, ChunkGenerator generator, Random random, BlockPos origin) {
        return place(new PlacementContext(level, generator, null), random, origin) > 0;
    }

    /** Runs the modifiers from origin, then the feature at each position it gives; returns how many placed something (host). */
    public int place(PlacementContext context, Random random, BlockPos origin) {
        context.placing = this;
        Stream<BlockPos> positions = Stream.of(origin);
        for (PlacementModifier m : placement) positions = positions.flatMap(p -> m.m_183381_(context, random, p));
        ConfiguredFeature<?, ?> f = feature.get();
        int[] placed = {0};
        positions.forEach(p -> { if (f.m_65385_(context.level, context.generator, random, p)) placed[0]++; });
        return placed[0];
    }

    @Override public String toString() { return name != null ? name : feature.get().toString(); }
}
