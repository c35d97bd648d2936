package pelvitix.rituals;

import net.minecraft.world.item.ItemStack;

/**
 * A block entity that offers one item to a ritual (the pedestal).
 */
public interface IRitualItemProvider {
    /**
     * A copy of the item offered, or the empty stack.
     */
    ItemStack provide();

    void take();
}
