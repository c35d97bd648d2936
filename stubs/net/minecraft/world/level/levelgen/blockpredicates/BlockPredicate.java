// Stand-in for Minecraft's BlockPredicate (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.function.BiPredicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockPredicate extends BiPredicate<WorldGenLevel, BlockPos> {
    /** Air at the position. */
    BlockPredicate ONLY_IN_AIR = (level, pos) -> level.m_8055_(pos).m_60795_();

    /** wouldSurvive: the state could stand at the position moved by offset */
    static BlockPredicate m_190399_(BlockState state, BlockPos offset) {
        return (level, pos) -> state.m_60710_(level, pos.m_142082_(offset.m_123341_(), offset.m_123342_(), offset.m_123343_()));
    }
}
