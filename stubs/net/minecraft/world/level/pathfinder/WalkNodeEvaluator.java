// Stand-in for Minecraft's WalkNodeEvaluator (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public class WalkNodeEvaluator extends NodeEvaluator {
    public WalkNodeEvaluator() {}

    /** evaluateBlockPathType: the type as seen by this walker (doors aren't told apart here). */
    protected BlockPathTypes m_6603_(BlockGetter level, boolean canOpenDoors, boolean canEnterDoors, BlockPos pos, BlockPathTypes type) { return type; }

    /** getBlockPathTypeStatic */
    public static BlockPathTypes m_77604_(BlockGetter level, BlockPos.MutableBlockPos pos) { return type(level, pos.m_7949_()); }
}
