// Stand-in for Minecraft's NodeEvaluator (host, not rebuilt): tells what kind of place a block is for a walker.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public class NodeEvaluator {
    protected boolean f_77315_, f_77316_, f_77317_;

    public void m_77351_(boolean canPassDoors) { f_77315_ = canPassDoors; }
    public void m_77355_(boolean canOpenDoors) { f_77316_ = canOpenDoors; }
    public void m_77358_(boolean canFloat) { f_77317_ = canFloat; }

    /** BLOCKED inside a solid block, WATER/LAVA in fluid, WALKABLE on top of a solid block, OPEN in the air. */
    public static BlockPathTypes type(BlockGetter level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (!state.m_60795_() && !state.m_60812_(level, pos).m_83281_()) return BlockPathTypes.BLOCKED;
        if (!state.m_60819_().m_76178_()) return BlockPathTypes.WATER;
        BlockPos below = pos.m_7495_();
        BlockState under = level.m_8055_(below);
        return !under.m_60795_() && !under.m_60812_(level, below).m_83281_() ? BlockPathTypes.WALKABLE : BlockPathTypes.OPEN;
    }
}
