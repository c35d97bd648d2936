/*
 * One-slot block entity that holds a single item for rituals. addItem moves one item from a given
 * stack into its first slot that reports m_41619_ and then sends the block entity to nearby
 * players. provide returns m_41777_ of slot 0, and take sets that slot to ItemStack.f_41583_ and
 * syncs.
 */
package pelvitix.blocks.tile;

import pelvitix.mod.VanillaPacketDispatcher;
import pelvitix.rituals.IRitualItemProvider;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class TilePedestal extends TileSimpleInventory implements IRitualItemProvider {

    public TilePedestal(BlockPos pos, BlockState state) {
        super(ModTileEntity.PEDESTAL.get(), pos, state);
    }

    public boolean addItem(@Nullable Player player, ItemStack stack, @Nullable InteractionHand hand) {
        boolean did = false;
        for (int i = 0; i < this.inventorySize(); i++) {
            if (!this.getItemHandler().m_8020_(i).m_41619_()) {
                continue;
            } else {
                did = true;
                ItemStack stackToAdd = stack.m_41777_();
                // Only one item is placed, whatever the count of the given stack.
                stackToAdd.m_41764_(1);
                this.getItemHandler().m_6836_(i, stackToAdd);
                // The given stack shrinks by one unless a player is given and m_7500_ is true for
                // them; a null player always costs an item.
                if (player == null || !player.m_7500_()) {
                    stack.m_41774_(1);
                }
                break;
            }
        }

        if (did) {
            VanillaPacketDispatcher.dispatchTEToNearbyPlayers(this);
        }

        // Returns true even when no slot accepted the item.
        return true;
    }

    @Override
    protected SimpleContainer createItemHandler() {
        return new SimpleContainer(1) {
            @Override
            public int m_6893_() {
                return 1;
            }
        };
    }

    @Override
    public ItemStack provide() {
        return this.getItemHandler().m_8020_(0).m_41777_();
    }

    @Override
    public void take() {
        this.getItemHandler().m_6836_(0, ItemStack.f_41583_);
        // Sync only when f_46443_ is false; with it set, sync would send to the server instead.
        if (!this.f_58857_.f_46443_) {
            this.sync();
        }
    }
}
