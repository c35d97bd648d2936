// Stand-in for Minecraft's WorldlyContainer (host, not rebuilt): only what this mod calls.
package net.minecraft.world;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;

public interface WorldlyContainer extends Container {
    /** getSlotsForFace */
    int[] m_7071_(Direction side);
    /** canPlaceItemThroughFace */
    boolean m_7155_(int slot, ItemStack stack, Direction side);
}
