/*
 * A block with a horizontal facing, a fixed shape and a TileRuneCrafter block entity that is
 * ticked through TileRuneCrafter::tick. When it is activated and world.f_46443_ is false, it asks
 * m_7246_ for a MenuProvider and opens that menu for a ServerPlayer through NetworkHooks. The
 * facing is set from the placement context and turned by rotation. Both of those need
 * HORIZONTAL_FACING to be registered in the state definition.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileRuneCrafter;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

public class RuneCrafterBlock extends BaseEntityBlock {
    public static final DirectionProperty HORIZONTAL_FACING = BlockStateProperties.f_61374_ ;
    /**
     * This shape is built once when the class loads. m_5940_ returns it for every state, position
     * and context, so the facing never changes the shape.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 3, 16);

    public RuneCrafterBlock(BlockBehaviour.Properties props) {
        super(props);
    }
    @Override
    public InteractionResult m_6227_(final BlockState state, final Level world, final BlockPos pos, final Player player, final InteractionHand hand, final BlockHitResult ray) {
        // When world.f_46443_ is true, the method reports SUCCESS at once and opens nothing. Only
        // the other branch can reach a ServerPlayer and open the menu.
        if (world.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            final MenuProvider namedContainerProvider = this.m_7246_(state, world, pos);
            // If there is no provider, the superclass decides the result.
            if (namedContainerProvider == null) {
                return super.m_6227_(state, world, pos, player, hand, ray);
            } else if (!(player instanceof ServerPlayer)) {
                return InteractionResult.FAIL;
            } else {
                final ServerPlayer serverPlayerEntity = (ServerPlayer) player;
                // The empty lambda writes no extra data into the buffer that is sent with the open
                // request.
                NetworkHooks.openGui(serverPlayerEntity, namedContainerProvider, buf -> {

                });
                return InteractionResult.SUCCESS;
            }
        }
    }
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ct) {
        return SHAPE;
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level p_153212_, BlockState p_153213_, BlockEntityType<T> p_153214_) {
        // Passes m_152132_ the requested type, the registered RUNECRAFTER type and
        // TileRuneCrafter::tick.
        return m_152132_(p_153214_, ModTileEntity.RUNECRAFTER.get(), TileRuneCrafter::tick);
    }
    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // The stored facing is mapped through the rotation and written back. All other properties
        // of the state are kept.
        return state.m_61124_(HORIZONTAL_FACING, rot.m_55954_(state.m_61143_(HORIZONTAL_FACING)));
    }
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Only HORIZONTAL_FACING is set here, so every other property keeps its value from
        // m_49966_.
        return m_49966_().m_61124_(HORIZONTAL_FACING, context.m_8125_().m_122424_());
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Adding HORIZONTAL_FACING here is what lets m_6843_ and m_5573_ read it and set it on
        // this block's states.
        builder.m_61104_(HORIZONTAL_FACING);
        super.m_7926_(builder);
    }

    @Override
    public BlockEntity m_142194_(BlockPos p_153215_, BlockState p_153216_) {
        // Each call builds a new TileRuneCrafter bound to the given position and state.
        return new TileRuneCrafter(p_153215_, p_153216_);
    }

    @Override
    public RenderShape m_7514_(BlockState p_49232_) {
        // ENTITYBLOCK_ANIMATED, not MODEL, so the chunk renderer does not draw a static model for
        // this block.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }
}
