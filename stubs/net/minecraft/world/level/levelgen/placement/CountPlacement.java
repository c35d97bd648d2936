// Stand-in for Minecraft's CountPlacement (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;

public class CountPlacement extends net.minecraft.world.level.levelgen.placement.PlacementModifier {
    private final IntProvider count;

    private CountPlacement(IntProvider count) { this.count = count; }

    /** of(IntProvider) */
    public static CountPlacement m_191630_(IntProvider count) { return new CountPlacement(count); }
    /** of(int) */
    public static CountPlacement m_191628_(int count) { return new CountPlacement(ConstantInt.m_146483_(count)); }

    @Override public Stream<BlockPos> m_183381_(PlacementContext context, Random random, BlockPos pos) {
        return IntStream.range(0, count.m_142270_(random)).mapToObj(i -> pos);
    }
}
