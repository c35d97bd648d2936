// Stand-in for Minecraft's AmethystClusterBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class AmethystClusterBlock extends AmethystBlock {
    /** WATERLOGGED */
    public static final BooleanProperty f_152005_ = BlockStateProperties.WATERLOGGED;
    /** FACING */
    public static final DirectionProperty f_152006_ = BlockStateProperties.FACING;
    private final double height, offset;

    public AmethystClusterBlock(int height, int offset, Properties properties) {
        super(properties);
        this.height = height / 16.0;
        this.offset = offset / 16.0;
        // Only FACING is set here, while the game's default state also sets WATERLOGGED to false.
        m_49959_(m_49966_().m_61124_(f_152006_, Direction.UP));
    }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_152005_, f_152006_); }

    @Override public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        double lo = offset, hi = 1 - offset, h = height;
        return switch (state.m_61143_(f_152006_)) {
            case UP -> Shapes.m_83048_(lo, 0, lo, hi, h, hi);
            case DOWN -> Shapes.m_83048_(lo, 1 - h, lo, hi, 1, hi);
            case NORTH -> Shapes.m_83048_(lo, lo, 1 - h, hi, hi, 1);
            case SOUTH -> Shapes.m_83048_(lo, lo, 0, hi, hi, h);
            case WEST -> Shapes.m_83048_(1 - h, lo, lo, 1, hi, hi);
            case EAST -> Shapes.m_83048_(0, lo, lo, h, hi, hi);
        };
    }

    /** survives while the block it grows from is there */
    @Override public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos support = pos.m_142300_(state.m_61143_(f_152006_).m_122424_());
        // The game requires the supporting block's face toward the cluster to be sturdy; this stub
        // accepts any non-air block whose material is solid.
        return !level.m_8055_(support).m_60795_() && level.m_8055_(support).m_60767_().m_76333_();
    }
    @Override public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        // Unlike the game, this does not schedule a water tick for a waterlogged cluster.
        return direction == state.m_61143_(f_152006_).m_122424_() && !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : state;
    }
    @Override public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_().m_61124_(f_152006_, context.m_43719_())
                .m_61124_(f_152005_, context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_);
    }
    @Override public FluidState m_5888_(BlockState state) {
        return state.m_61143_(f_152005_) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }
}
