// Stand-in for Minecraft's ItemTags (host, not rebuilt): item tags for the stand-in's own parts (Curios slots, recipes).
package net.minecraft.tags;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTags {
    private static final TagCollection<Item> ALL = new TagCollection<>("items", ForgeRegistries.ITEMS);

    /** getAllTags */
    public static TagCollection<Item> m_13193_() { return ALL; }
}
