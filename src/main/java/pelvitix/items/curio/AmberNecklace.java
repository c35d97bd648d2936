/*
 * Necklace item implementing the Curios ICurio interface that can build a stack of its registered
 * item.
 */
package pelvitix.items.curio;

import pelvitix.items.ModItems;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.type.capability.ICurio;

public class AmberNecklace extends Item implements ICurio {
    public AmberNecklace(Properties pProperties)
    {
        super(pProperties);

    }

    /**
     * Each call yields a fresh one-item stack, so callers may change it freely.
     */
    public ItemStack getStack()
    {
        return new ItemStack(ModItems.AMBER_NECKLACE.get());
    }

}
