// Stand-in for Minecraft's BlockStateProvider (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockStateProvider {
    /** getState */
    public abstract BlockState m_7112_(Random random, BlockPos pos);

    /** simple(Block): always the block's default state */
    public static BlockStateProvider m_191382_(Block block) { return m_191384_(block.m_49966_()); }

    /** simple(BlockState) */
    public static BlockStateProvider m_191384_(BlockState state) {
        return new BlockStateProvider() {
            @Override public BlockState m_7112_(Random random, BlockPos pos) { return state; }
        };
    }
}
