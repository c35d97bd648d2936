// Stand-in for Minecraft's BlockPredicateFilter (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

public class BlockPredicateFilter extends net.minecraft.world.level.levelgen.placement.PlacementModifier {
    private final BlockPredicate predicate;

    private BlockPredicateFilter(BlockPredicate predicate) { this.predicate = predicate; }

    /** forPredicate */
    public static BlockPredicateFilter m_191576_(BlockPredicate predicate) { return new BlockPredicateFilter(predicate); }

    @Override public Stream<BlockPos> m_183381_(PlacementContext context, Random random, BlockPos pos) {
        return predicate.test(context.level, pos) ? Stream.of(pos) : Stream.empty();
    }
}
