/*
 * Bare block entity bound to the ARKANEOCULUS type from ModTileEntity; it adds no fields, ticking
 * or saved data of its own.
 */
package pelvitix.blocks.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class TileArkaneOculus extends BlockEntity {
    public TileArkaneOculus(BlockPos pos, BlockState state) {
        super(ModTileEntity.ARKANEOCULUS.get(), pos, state);
    }
}
