/*
 * Plain item that exposes the tag key SPELL and a getSpellId accessor that returns null.
 */
package pelvitix.items;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemScroll extends Item {

    public static final String SPELL = "spellid";

    public ItemScroll(Properties prop) {
        super(prop);
    }

    public ResourceLocation getSpellId() {
        return null;
    }
    
}
