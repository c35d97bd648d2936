// Stand-in for Minecraft's AbstractTreeGrower (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.grower;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public abstract class AbstractTreeGrower {
    /** getConfiguredFeature */
    protected abstract ConfiguredFeature<TreeConfiguration, ?> m_6486_(Random random, boolean flowers);

    /** growTree: the sapling makes way for the tree, and comes back when the tree can't stand there */
    public boolean m_6334_(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state, Random random) {
        ConfiguredFeature<TreeConfiguration, ?> tree = m_6486_(random, false);
        if (tree == null) return false;
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 4);
        if (tree.m_65385_(level, generator, random, pos)) return true;
        level.m_7731_(pos, state, 4);
        return false;
    }
}
