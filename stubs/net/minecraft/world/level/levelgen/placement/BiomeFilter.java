// Stand-in for Minecraft's BiomeFilter (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;

public class BiomeFilter extends net.minecraft.world.level.levelgen.placement.PlacementModifier {
    private static final BiomeFilter INSTANCE = new BiomeFilter();

    /** biome: passes where the biome being decorated lists the feature */
    public static BiomeFilter m_191561_() { return INSTANCE; }

    @Override public Stream<BlockPos> m_183381_(PlacementContext context, Random random, BlockPos pos) {
        return context.biome == null || context.biome.generation.has(context.placing) ? Stream.of(pos) : Stream.empty();
    }
}
