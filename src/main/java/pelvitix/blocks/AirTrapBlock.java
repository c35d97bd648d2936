/*
 * A block that creates a TileAirTrapBlock for each placed block and routes ticking to the static
 * TileAirTrapBlock.tick. It uses one fixed shape whose height runs only 0 to 0.5 across the full 0
 * to 16 span, and it renders with MODEL.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileAirTrapBlock;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class AirTrapBlock extends BaseEntityBlock {

    public AirTrapBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The coordinates span 0 to 16 on x and z but only 0 to 0.5 on y.
     */
    public static VoxelShape shape = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 0.5D, 16.0D);

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return shape;
    }
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // AIRTRAP's registered type is passed to the inherited helper alongside the requested
        // type. The lambda only forwards the world, position, state and entity to
        // TileAirTrapBlock.tick.
        return AirTrapBlock.m_152132_(type, ModTileEntity.AIRTRAP.get(), (worldIn, pos, state2, tile) -> {
            TileAirTrapBlock.tick(worldIn, pos, state2, tile);
        });
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // MODEL, unlike the INVISIBLE shape of AbstractSoulBlock.
        return RenderShape.MODEL;
    }
    @Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // A new TileAirTrapBlock for each call, built from the given position and state.
        return new TileAirTrapBlock(pos, state);
    }
}
