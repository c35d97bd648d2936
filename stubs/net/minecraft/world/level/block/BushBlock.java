// Stand-in for Minecraft's BushBlock (host, not rebuilt): a plant that needs suitable ground below.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BushBlock extends Block {
    public BushBlock(Properties properties) { super(properties); }

    /** mayPlaceOn: grass, dirt and farmland */
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        // Only these three, unlike Minecraft, which accepts every block in its dirt tag (podzol,
        // mycelium, moss and the rest) and farmland.
        return state.m_60713_(Blocks.f_50440_) || state.m_60713_(Blocks.f_50493_) || state.m_60713_(Blocks.f_50093_);
    }
    @Override public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        return m_6266_(level.m_8055_(below), level, below);
    }
    @Override public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return state.m_60710_(level, pos) ? state : Blocks.f_50016_.m_49966_();
    }
    @Override public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83048_(0.125, 0, 0.125, 0.875, 0.8125, 0.875);
    }
}
