/*
 * Defines a creative-inventory tab labelled arkanemagicka.essences that has no search bar and
 * shows a fire essence stack as its icon.
 */
package pelvitix.tabs;

import pelvitix.items.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ArkaneEssencesCreativeTab extends CreativeModeTab {

    public static final ArkaneEssencesCreativeTab INSTANCE = new ArkaneEssencesCreativeTab();

    public ArkaneEssencesCreativeTab() {
        super("arkanemagicka.essences");
    }

    @Override
    public boolean hasSearchBar() {
        return false;
    }

    @Nonnull
    @Override
    public ItemStack m_6976_() {
        // A new stack per call; the fire essence item's registry entry has to be filled before
        // this runs.
        return new ItemStack(ModItems.FIREESSENCE.get());
    }
}
