/*
 * Links a TileArkaneBrewer to its block: it creates the entity, forwards ticks to
 * TileArkaneBrewer.tick, and handles player interaction. Depending on player.m_6047_(), an
 * interaction either offers the held stack to brewer.addItem or moves one stored stack back to the
 * player, scanning from the last slot down. After each change,
 * VanillaPacketDispatcher.dispatchTEToNearbyPlayers sends the brewer's updated state to nearby
 * players.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileArkaneBrewer;
import pelvitix.mod.VanillaPacketDispatcher;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

@SuppressWarnings("deprecation")
public class ArkaneBrewerBlock extends BaseEntityBlock {

    /**
     * Shared shape, from coordinates running 2 to 14 on x and z and 0 to 2 on y.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(2,0,2,14,2,14);

    public ArkaneBrewerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The ticker is built around ModTileEntity.ARKANEBREWER, and each call is forwarded
        // unchanged to the static TileArkaneBrewer.tick.
        return ArkaneBrewerBlock.m_152132_(type, ModTileEntity.ARKANEBREWER.get(), (worldIn, pos, state2, tile) -> {
            TileArkaneBrewer.tick(worldIn, pos, state2, tile);
        });
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        // When level.f_46443_ is set, SUCCESS returns before the entity is read, so all inventory
        // work below runs only when it is false.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        // The cast assumes the entity at this position is the TileArkaneBrewer that this block
        // creates.
        TileArkaneBrewer brewer = (TileArkaneBrewer) level.m_7702_(pos);
        ItemStack stack = player.m_21120_(handIn);
        if (!player.m_6047_()) {
            if (!stack.m_41619_()) {
                // addItem decides whether the stack is taken. The sync is sent even when it
                // returns false, and the result maps to SUCCESS or PASS.
                boolean added = brewer.addItem(player, stack);
                VanillaPacketDispatcher.dispatchTEToNearbyPlayers(brewer);
                return added ? InteractionResult.SUCCESS : InteractionResult.PASS;
            }
        } else {
            if (stack.m_41619_()) {
                // Scans from inventorySize()-1 down to 0 and stops at the first slot whose
                // m_41619_() is false. For example, with 4 slots where slots 1 and 2 are filled,
                // slot 2 comes out on this use and slot 1 on the next.
                for (int i = brewer.inventorySize() - 1; i > -1; i--) {
                    if (!brewer.getItemHandler().m_8020_(i).m_41619_()) {
                        // The slot's stack, taken through m_41777_, goes into the player's
                        // inventory before the slot is set to ItemStack.f_41583_. The return
                        // inside the loop means each use moves at most one slot.
                        ItemStack heldItem = brewer.getItemHandler().m_8020_(i).m_41777_();
                        player.m_150109_().m_150079_(heldItem);
                        brewer.getItemHandler().m_6836_(i, ItemStack.f_41583_);
                        VanillaPacketDispatcher.dispatchTEToNearbyPlayers(brewer);
                        return InteractionResult.SUCCESS;
                    }
                }
            }
        }
        // Reached when neither branch acted, for example when no slot qualified in the scan. No
        // sync is sent in that case.
        return InteractionResult.PASS;
    }

    public RenderShape m_7514_(BlockState state) {
        // ENTITYBLOCK_ANIMATED, unlike the MODEL shape used by the air trap, oculus and transmuter
        // blocks.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TileArkaneBrewer(pos, state);
    }
}
