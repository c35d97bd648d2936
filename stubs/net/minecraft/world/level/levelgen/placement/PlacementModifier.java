// Stand-in for Minecraft's PlacementModifier (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;

public abstract class PlacementModifier {
    /** getPositions: the positions this step turns one position into */
    public abstract Stream<BlockPos> m_183381_(PlacementContext context, Random random, BlockPos pos);
}
