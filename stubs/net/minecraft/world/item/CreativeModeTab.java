// Stand-in for Minecraft's CreativeModeTab (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;

public abstract class CreativeModeTab {
    /** Every tab made, in order (the console lists them with their icons). */
    public static final List<CreativeModeTab> TABS = new ArrayList<>();
    private final String langId;
    private ItemStack iconItemStack;

    public CreativeModeTab(String label) {
        this.langId = label;
        TABS.add(this);
    }

    /** makeIcon */
    public abstract ItemStack m_6976_();

    /** getIconItem: made once, then kept. */
    public ItemStack m_40787_() {
        if (iconItemStack == null) iconItemStack = m_6976_();
        return iconItemStack;
    }

    public String m_40783_() { return langId; }
    public Component m_40786_() { return new TranslatableComponent("itemGroup." + langId); }
    public boolean hasSearchBar() { return false; }
}
