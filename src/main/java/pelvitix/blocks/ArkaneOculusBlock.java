/*
 * A block paired with a TileArkaneOculus entity that uses one shared fixed VoxelShape and the
 * MODEL render shape. Unlike the other entity blocks here, it supplies no ticker.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.TileArkaneOculus;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ArkaneOculusBlock extends BaseEntityBlock {
    /**
     * Shared shape, from coordinates running 6 to 10 on x and z and 0 to 8 on y.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(6, 0, 6, 10, 8, 10);

    public ArkaneOculusBlock(BlockBehaviour.Properties builder) {
        super(builder);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // A new TileArkaneOculus for each call, built from the given position and state.
        return new TileArkaneOculus(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
