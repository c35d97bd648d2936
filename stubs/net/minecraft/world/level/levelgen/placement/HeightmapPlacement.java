// Stand-in for Minecraft's HeightmapPlacement (host, not rebuilt): moves the position onto the surface.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;

public class HeightmapPlacement extends net.minecraft.world.level.levelgen.placement.PlacementModifier {
    @Override public Stream<BlockPos> m_183381_(PlacementContext context, Random random, BlockPos pos) {
        int y = context.surface(pos.m_123341_(), pos.m_123343_());
        return y > PlacementContext.MIN_Y ? Stream.of(new BlockPos(pos.m_123341_(), y, pos.m_123343_())) : Stream.empty();
    }
}
