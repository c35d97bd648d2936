/*
 * Defines the main creative-inventory tab, labelled arkanemagicka.tab, with no search bar and an
 * enderdust stack as its icon.
 */
package pelvitix.tabs;

import pelvitix.items.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ArkaneCreativeTab extends CreativeModeTab {

    public static final ArkaneCreativeTab INSTANCE = new ArkaneCreativeTab();

    public ArkaneCreativeTab() {
        super("arkanemagicka.tab");
    }

    @Override
    public boolean hasSearchBar() {
        return false;
    }

    @Nonnull
    @Override
    public ItemStack m_6976_() {
        // The icon stack is rebuilt on each call, so the enderdust item must already be registered
        // when the tab is first rendered.
        return new ItemStack(ModItems.ENDERDUST.get());
    }
}
