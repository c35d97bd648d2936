// Stand-in for Minecraft's Slot (host, not rebuilt): only what this mod calls.
package net.minecraft.world.inventory;

import java.util.Optional;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final int slot;
    public final Container f_40218_;
    /** index in the menu, set by addSlot */
    public int f_40219_;
    public final int f_40220_;
    public final int f_40221_;

    public Slot(Container container, int slot, int x, int y) {
        this.f_40218_ = container;
        this.slot = slot;
        this.f_40220_ = x;
        this.f_40221_ = y;
    }

    /** getContainerSlot */
    public int getSlotIndex() { return slot; }

    public ItemStack m_7993_() { return f_40218_.m_8020_(slot); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
    public void m_5852_(ItemStack stack) {
        f_40218_.m_6836_(slot, stack);
        m_6654_();
    }
    public void m_6654_() { f_40218_.m_6596_(); }
    public int m_6641_() { return f_40218_.m_6893_(); }
    public int m_5866_(ItemStack stack) { return Math.min(m_6641_(), stack.m_41741_()); }
    public boolean m_5857_(ItemStack stack) { return true; }
    public boolean m_8118_(Player player) { return true; }
    public boolean m_6659_() { return true; }
    public ItemStack m_6201_(int count) { return f_40218_.m_7407_(slot, count); }
    public void m_142406_(Player player, ItemStack stack) { m_6654_(); }

    /** tryRemove: takes up to count, at most what allowed lets go */
    public Optional<ItemStack> m_150641_(int count, int allowed, Player player) {
        // Unlike the game's Slot, this stub has no allowModification check; there, a take of less
        // than the whole stack is refused when the player can't both pick up from the slot and
        // place its item back.
        if (!m_8118_(player)) return Optional.empty();
        count = Math.min(count, allowed);
        ItemStack taken = m_6201_(count);
        if (taken.m_41619_()) return Optional.empty();
        if (m_7993_().m_41619_()) m_5852_(ItemStack.f_41583_);
        return Optional.of(taken);
    }

    /** safeTake: tryRemove, then onTake */
    public ItemStack m_150647_(int count, int allowed, Player player) {
        Optional<ItemStack> taken = m_150641_(count, allowed, player);
        taken.ifPresent(s -> m_142406_(player, s));
        return taken.orElse(ItemStack.f_41583_);
    }

    /** safeInsert: puts up to count of stack in, returns what is left of stack */
    public ItemStack m_150656_(ItemStack stack, int count) {
        if (stack.m_41619_() || !m_5857_(stack)) return stack;
        ItemStack here = m_7993_();
        int n = Math.min(Math.min(count, stack.m_41613_()), m_5866_(stack) - here.m_41613_());
        if (here.m_41619_()) m_5852_(stack.m_41620_(n));
        else if (ItemStack.m_150942_(here, stack)) {
            stack.m_41774_(n);
            here.m_41769_(n);
            m_5852_(here);
        }
        return stack;
    }
}
