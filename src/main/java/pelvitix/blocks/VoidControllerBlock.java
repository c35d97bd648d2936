/*
 * A block whose TileVoidController block entity is created by m_142194_ and ticked through
 * TileVoidController::tick. Activation is handed to the block entity's onActivated when that
 * entity is a TileMod, and otherwise falls back to the superclass.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileMod;
import pelvitix.blocks.tile.TileVoidController;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class VoidControllerBlock extends BaseEntityBlock {

    public VoidControllerBlock(BlockBehaviour.Properties builder) {
        super(builder);
    }
    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        // The entity at pos may be missing or of another type. The instanceof check returns false
        // for null, so both cases take the superclass path.
        BlockEntity te = worldIn.m_7702_(pos);
        if (te instanceof TileMod) {
            // The result of onActivated becomes the interaction result as it is, so the block
            // entity decides success or failure.
            return (((TileMod) worldIn.m_7702_(pos)).onActivated(state, pos, player, handIn));
        }
        return super.m_6227_(state, worldIn, pos, player, handIn, hit);
    }
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level p_153212_, BlockState p_153213_, BlockEntityType<T> p_153214_) {
        // Passes m_152132_ the requested type, the registered VOIDCONTROLLER type and
        // TileVoidController::tick.
        return m_152132_(p_153214_, ModTileEntity.VOIDCONTROLLER.get(), TileVoidController::tick);
    }

    @Override
    public BlockEntity m_142194_(BlockPos p_153215_, BlockState p_153216_) {
        // Each call builds a new TileVoidController bound to the given position and state.
        return new TileVoidController(p_153215_, p_153216_);
    }

}
