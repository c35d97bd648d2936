// Stand-in for Minecraft's WalkNodeEvaluator (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public class WalkNodeEvaluator extends NodeEvaluator {
    public WalkNodeEvaluator() {}

    /** evaluateBlockPathType: the type as seen by this walker (doors aren't told apart here). */
    protected BlockPathTypes m_6603_(BlockGetter level, boolean canOpenDoors, boolean canEnterDoors, BlockPos pos, BlockPathTypes type) { return type; }

    public BlockPathTypes m_8086_(BlockGetter level, int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        return m_6603_(level, f_77316_, f_77315_, pos, type(level, pos));
    }

    /** getBlockPathTypeStatic */
    public static BlockPathTypes m_77604_(BlockGetter level, BlockPos.MutableBlockPos pos) { return type(level, pos.m_7949_()); }
}
