// Stand-in for Forge's InvWrapper (host, not rebuilt): only what this mod calls.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/** An item handler over a Container's slots. */
public class InvWrapper implements IItemHandlerModifiable {
    private final Container inv;

    public InvWrapper(Container inv) { this.inv = inv; }

    public Container getInv() { return inv; }

    public int getSlots() { return inv.m_6643_(); }
    public ItemStack getStackInSlot(int slot) { return inv.m_8020_(slot); }
    public int getSlotLimit(int slot) { return inv.m_6893_(); }
    public boolean isItemValid(int slot, ItemStack stack) { return inv.m_7013_(slot, stack); }

    public void setStackInSlot(int slot, ItemStack stack) { inv.m_6836_(slot, stack); }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_() || !inv.m_7013_(slot, stack)) return stack;
        ItemStack here = inv.m_8020_(slot);
        int limit = Math.min(stack.m_41741_(), getSlotLimit(slot));
        if (!here.m_41619_() && !ItemStack.m_150942_(here, stack)) return stack;
        int room = limit - here.m_41613_();
        if (room <= 0) return stack;
        int n = Math.min(room, stack.m_41613_());
        if (!simulate) {
            ItemStack put = stack.m_41777_();
            put.m_41764_(here.m_41613_() + n);
            inv.m_6836_(slot, put);
            inv.m_6596_();
        }
        ItemStack rest = stack.m_41777_();
        rest.m_41774_(n);
        return rest.m_41619_() ? ItemStack.f_41583_ : rest;
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack here = inv.m_8020_(slot);
        if (amount <= 0 || here.m_41619_()) return ItemStack.f_41583_;
        int n = Math.min(amount, here.m_41613_());
        if (simulate) {
            ItemStack out = here.m_41777_();
            out.m_41764_(n);
            return out;
        }
        ItemStack out = inv.m_7407_(slot, n);
        inv.m_6596_();
        return out;
    }
}
