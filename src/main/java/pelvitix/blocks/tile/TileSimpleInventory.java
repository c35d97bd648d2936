package pelvitix.blocks.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A TileMod with one SimpleContainer. Every slot goes into the packet NBT, so saves, update tags
 * and TESyncPacket all carry the items.
 */
public abstract class TileSimpleInventory extends TileMod {
    private static final String TAG_ITEMS = "Items";

    /**
     * Made during construction, before the subclass's own fields are set.
     */
    private final SimpleContainer itemHandler = createItemHandler();

    public TileSimpleInventory(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    protected abstract SimpleContainer createItemHandler();

    public SimpleContainer getItemHandler() {
        return itemHandler;
    }

    public int inventorySize() {
        return itemHandler.m_6643_();
    }

    /**
     * Empty slots are left out; reading fills them with the empty stack.
     */
    @Override
    public void writePacketNBT(CompoundTag tag) {
        CompoundTag items = new CompoundTag();
        for (int i = 0; i < inventorySize(); i++) {
            ItemStack stack = itemHandler.m_8020_(i);
            if (!stack.m_41619_()) {
                items.m_128365_("Slot" + i, stack.m_41739_(new CompoundTag()));
            }
        }
        tag.m_128365_(TAG_ITEMS, items);
    }

    @Override
    public void readPacketNBT(CompoundTag tag) {
        CompoundTag items = tag.m_128469_(TAG_ITEMS);
        for (int i = 0; i < inventorySize(); i++) {
            String key = "Slot" + i;
            itemHandler.m_6836_(i, items.m_128441_(key) ? ItemStack.m_41712_(items.m_128469_(key)) : ItemStack.f_41583_);
        }
    }
}
