// Stand-in for Minecraft's HeightRangePlacement (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement extends net.minecraft.world.level.levelgen.placement.PlacementModifier {
    private final VerticalAnchor min, max;

    private HeightRangePlacement(VerticalAnchor min, VerticalAnchor max) { this.min = min; this.max = max; }

    /** uniform: any height from min to max, both included */
    public static HeightRangePlacement m_191680_(VerticalAnchor min, VerticalAnchor max) { return new HeightRangePlacement(min, max); }

    @Override public Stream<BlockPos> m_183381_(PlacementContext context, Random random, BlockPos pos) {
        int lo = min.resolve(), hi = max.resolve();
        if (lo > hi) return Stream.empty();
        return Stream.of(new BlockPos(pos.m_123341_(), lo + random.nextInt(hi - lo + 1), pos.m_123343_()));
    }
}
