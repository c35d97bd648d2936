// Stand-in for Minecraft's Inventory (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.Container;
import net.minecraft.world.Nameable;
import net.minecraft.world.item.ItemStack;

/** The player's 36 main slots (0-8 the hotbar), 4 armour slots (36-39, feet first) and the off hand (40). */
public class Inventory implements Container, Nameable {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    /** getSelected: the held hotbar stack */
    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

    public int m_6643_() { return 41; }

    private NonNullList<ItemStack> part(int slot) { return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_; }
    private int local(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40; }

    public ItemStack m_8020_(int slot) { return slot >= 0 && slot < 41 ? part(slot).get(local(slot)) : ItemStack.f_41583_; }

    public void m_6836_(int slot, ItemStack stack) { part(slot).set(local(slot), stack); }

    public ItemStack m_7407_(int slot, int count) {
        ItemStack here = m_8020_(slot);
        if (here.m_41619_() || count <= 0) return ItemStack.f_41583_;
        ItemStack taken = here.m_41620_(count);
        if (here.m_41619_()) m_6836_(slot, ItemStack.f_41583_);
        return taken;
    }

    public ItemStack m_8016_(int slot) {
        ItemStack s = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        return s;
    }

    public boolean m_7983_() {
        for (NonNullList<ItemStack> c : compartments) for (ItemStack s : c) if (!s.m_41619_()) return false;
        return true;
    }

    public void m_6596_() {}
    public boolean m_6542_(Player player) { return !f_35978_.m_146910_(); }
    public void m_6211_() { for (NonNullList<ItemStack> c : compartments) c.clear(); }

    /** getFreeSlot: first empty main slot, or -1 */
    public int m_36050_() {
        for (int i = 0; i < 36; i++) if (f_35974_.get(i).m_41619_()) return i;
        return -1;
    }

    /** findSlotMatchingItem: first main slot holding the same item with the same tags, or -1 */
    public int m_36030_(ItemStack stack) {
        for (int i = 0; i < 36; i++) {
            ItemStack s = f_35974_.get(i);
            if (!s.m_41619_() && ItemStack.m_150942_(stack, s) && !s.m_41768_()) return i;
        }
        return -1;
    }

    /** getSlotWithRemainingSpace: the selected slot, the off hand, then main slots that can take more of this stack */
    private int slotWithSpace(ItemStack stack) {
        if (hasSpace(m_8020_(f_35977_), stack)) return f_35977_;
        if (hasSpace(m_8020_(40), stack)) return 40;
        for (int i = 0; i < 36; i++) if (hasSpace(f_35974_.get(i), stack)) return i;
        return -1;
    }

    private boolean hasSpace(ItemStack here, ItemStack stack) {
        return !here.m_41619_() && ItemStack.m_150942_(here, stack) && here.m_41753_()
                && here.m_41613_() < Math.min(here.m_41741_(), m_6893_());
    }

    /** add: puts the stack into the inventory, shrinking it by what went in; true when all of it went in */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        if (stack.m_41768_()) {
            int free = m_36050_();
            if (free < 0) return false;
            f_35974_.set(free, stack.m_41777_());
            stack.m_41764_(0);
            return true;
        }
        while (!stack.m_41619_()) {
            int slot = slotWithSpace(stack);
            if (slot < 0) slot = m_36050_();
            if (slot < 0) break;
            ItemStack here = m_8020_(slot);
            if (here.m_41619_()) {
                int n = Math.min(stack.m_41613_(), Math.min(stack.m_41741_(), m_6893_()));
                m_6836_(slot, stack.m_41620_(n));
            } else {
                int n = Math.min(stack.m_41613_(), Math.min(here.m_41741_(), m_6893_()) - here.m_41613_());
                here.m_41769_(n);
                stack.m_41774_(n);
            }
        }
        return stack.m_41619_();
    }

    /** placeItemBackInInventory: adds what fits, drops the rest at the player */
    public void m_150079_(ItemStack stack) {
        m_36054_(stack);
        if (!stack.m_41619_()) f_35978_.m_36176_(stack.m_41777_(), false);
        stack.m_41764_(0);
    }

    /** tick: every stack's inventoryTick, the selected hotbar slot marked */
    public void m_36068_() {
        for (NonNullList<ItemStack> c : compartments)
            for (int i = 0; i < c.size(); i++)
                if (!c.get(i).m_41619_()) c.get(i).m_41666_(f_35978_.f_19853_, f_35978_, i, c == f_35974_ && i == f_35977_);
    }

    public Component m_7755_() { return new TranslatableComponent("container.inventory"); }
}
