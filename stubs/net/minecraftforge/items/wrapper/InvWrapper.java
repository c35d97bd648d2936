// Stand-in for Forge's InvWrapper (host, not rebuilt): only what this mod calls.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/** An item handler over a Container's slots. */
public class InvWrapper implements IItemHandlerModifiable {
    private final Container inv;

    public InvWrapper(Container inv) { this.inv = inv; }

    public int getSlots() { return inv.m_6643_(); }
    public ItemStack getStackInSlot(int slot) { return inv.m_8020_(slot); }
}
