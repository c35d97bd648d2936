/*
 * Defines a creative-inventory tab labelled arkanemagicka.blocks that has no search bar and shows
 * a darkstone block stack as its icon.
 */
package pelvitix.tabs;

import pelvitix.blocks.ModBlocks;

import javax.annotation.Nonnull;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ArkaneBlocksCreativeTab extends CreativeModeTab {

    public static final ArkaneBlocksCreativeTab INSTANCE = new ArkaneBlocksCreativeTab();

    public ArkaneBlocksCreativeTab() {
        super("arkanemagicka.blocks");
    }

    @Override
    public boolean hasSearchBar() {
        return false;
    }

    @Nonnull
    @Override
    public ItemStack m_6976_() {
        // A new stack is made per call, and the darkstone block's registry entry must already be
        // filled before the tab is drawn.
        return new ItemStack(ModBlocks.DARKSTONE.get());
    }
}
