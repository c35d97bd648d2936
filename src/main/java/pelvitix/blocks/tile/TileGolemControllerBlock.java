/*
 * Declares a block entity that adds no state or behaviour of its own and is created with the
 * GOLEMCONTROLLER registered type.
 */
package pelvitix.blocks.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TileGolemControllerBlock extends TileMod{
    public TileGolemControllerBlock(BlockPos pos, BlockState state) {
        super(ModTileEntity.GOLEMCONTROLLER.get(), pos, state);
    }
}
