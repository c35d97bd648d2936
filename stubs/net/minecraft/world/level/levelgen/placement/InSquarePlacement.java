// Stand-in for Minecraft's InSquarePlacement (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;

public class InSquarePlacement extends net.minecraft.world.level.levelgen.placement.PlacementModifier {
    private static final InSquarePlacement INSTANCE = new InSquarePlacement();

    /** spread: a random column of the 16x16 square starting at the position */
    public static InSquarePlacement m_191715_() { return INSTANCE; }

    @Override public Stream<BlockPos> m_183381_(PlacementContext context, Random random, BlockPos pos) {
        return Stream.of(pos.m_142082_(random.nextInt(16), 0, random.nextInt(16)));
    }
}
