// Stand-in for Minecraft's BaseContainerBlockEntity (host, not rebuilt): a block entity holding a row of item slots, saved under "Items".
package net.minecraft.world.level.block.entity;

import java.util.Arrays;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ContainerBlockEntity extends BlockEntity implements Container {
    protected final ItemStack[] items;

    protected ContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int size) {
        super(type, pos, state);
        items = new ItemStack[size];
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public int m_6643_() { return items.length; }
    public boolean m_7983_() {
        for (ItemStack s : items) if (!s.m_41619_()) return false;
        return true;
    }
    public ItemStack m_8020_(int slot) { return items[slot]; }
    public ItemStack m_7407_(int slot, int count) {
        ItemStack taken = items[slot].m_41620_(count);
        if (!taken.m_41619_()) m_6596_();
        return taken;
    }
    public ItemStack m_8016_(int slot) {
        ItemStack s = items[slot];
        items[slot] = ItemStack.f_41583_;
        return s;
    }
    public void m_6836_(int slot, ItemStack stack) {
        // The stack is stored as given; Minecraft trims its count to the container's stack limit.
        items[slot] = stack;
        m_6596_();
    }
    /**
     * Only checks that the block entity is still in place; Minecraft also requires the player to
     * be within eight blocks.
     */
    public boolean m_6542_(Player player) { return f_58857_ != null && f_58857_.m_7702_(f_58858_) == this; }
    public void m_6211_() { Arrays.fill(items, ItemStack.f_41583_); }

    @Override public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        m_6211_();
        ListTag list = tag.m_128437_("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag t = list.m_128728_(i);
            int slot = t.m_128445_("Slot") & 255;
            if (slot < items.length) items[slot] = ItemStack.m_41712_(t);
        }
    }
    @Override protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ListTag list = new ListTag();
        for (int i = 0; i < items.length; i++) {
            if (items[i].m_41619_()) continue;
            CompoundTag t = new CompoundTag();
            t.m_128344_("Slot", (byte) i);
            items[i].m_41739_(t);
            list.add(t);
        }
        tag.m_128365_("Items", list);
    }
}
