/*
 * A block for a TileArkaneTransmuter: it creates the entity, routes ticking through a ticker tied
 * to ModTileEntity.TRANSMUTER, and renders with MODEL. It overrides no VoxelShape, so it keeps
 * whatever shape the base class gives.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileArkaneTransmuter;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ArkaneTransmuterBlock extends BaseEntityBlock {
    public ArkaneTransmuterBlock(BlockBehaviour.Properties builder) {
        super(builder);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type){
        // The lambda only forwards the level, position, state and entity to the static
        // TileArkaneTransmuter.tick.
        return ArkaneTransmuterBlock.m_152132_(type, ModTileEntity.TRANSMUTER.get(),(workingLevel, pos, state2, tile) -> {
            TileArkaneTransmuter.tick(workingLevel, pos, state2, tile);
        });
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each call builds a new TileArkaneTransmuter from the given position and state.
        return new TileArkaneTransmuter(pos, state);
    }

}
