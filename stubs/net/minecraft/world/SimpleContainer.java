// Stand-in for Minecraft's SimpleContainer (host, not rebuilt): only what this mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final int size;
    private final ItemStack[] items;
    private List<ContainerListener> listeners;

    public SimpleContainer(int size) {
        this.size = size;
        this.items = new ItemStack[size];
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public SimpleContainer(ItemStack... stacks) {
        this.size = stacks.length;
        this.items = stacks.clone();
    }

    /** addListener */
    public void m_19164_(ContainerListener l) {
        if (listeners == null) listeners = new ArrayList<>();
        listeners.add(l);
    }

    /** removeListener */
    public void m_19181_(ContainerListener l) {
        if (listeners != null) listeners.remove(l);
    }

    public ItemStack m_8020_(int slot) { return slot >= 0 && slot < size ? items[slot] : ItemStack.f_41583_; }

    public ItemStack m_7407_(int slot, int count) {
        if (slot < 0 || slot >= size || items[slot].m_41619_() || count <= 0) return ItemStack.f_41583_;
        ItemStack part = items[slot].m_41620_(count);
        // An emptied slot is reset to the empty stack; vanilla keeps the zero-count stack that
        // split leaves behind.
        if (items[slot].m_41619_()) items[slot] = ItemStack.f_41583_;
        m_6596_();
        return part;
    }

    public ItemStack m_8016_(int slot) {
        ItemStack s = items[slot];
        if (s.m_41619_()) return ItemStack.f_41583_;
        items[slot] = ItemStack.f_41583_;
        return s;
    }

    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
        if (!stack.m_41619_() && stack.m_41613_() > m_6893_()) stack.m_41764_(m_6893_());
        m_6596_();
    }

    /** canAddItem: some slot is empty or holds the same item with room left */
    public boolean m_19183_(ItemStack stack) {
        for (ItemStack s : items) {
            if (s.m_41619_() || ItemStack.m_150942_(s, stack) && s.m_41613_() < s.m_41741_()) return true;
        }
        return false;
    }

    public int m_6643_() { return size; }

    public boolean m_7983_() {
        for (ItemStack s : items) if (!s.m_41619_()) return false;
        return true;
    }

    public void m_6596_() {
        // Iterates a copy, so listeners may change the list during the call; vanilla iterates the
        // list directly.
        if (listeners != null) for (ContainerListener l : new ArrayList<>(listeners)) l.m_5757_(this);
    }

    public boolean m_6542_(Player player) { return true; }

    public void m_6211_() {
        Arrays.fill(items, ItemStack.f_41583_);
        m_6596_();
    }

    /**
     * Lists every slot, empty ones included; vanilla prints only the non-empty stacks.
     */
    @Override
    public String toString() { return Arrays.toString(items); }
}
