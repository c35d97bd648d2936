// Stand-in for Minecraft's RarityFilter (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;

public class RarityFilter extends net.minecraft.world.level.levelgen.placement.PlacementModifier {
    private final int chance;

    private RarityFilter(int chance) { this.chance = chance; }

    /** onAverageOnceEvery */
    public static RarityFilter m_191900_(int chance) { return new RarityFilter(chance); }

    @Override public Stream<BlockPos> m_183381_(PlacementContext context, Random random, BlockPos pos) {
        return random.nextFloat() < 1.0F / chance ? Stream.of(pos) : Stream.empty();
    }
}
