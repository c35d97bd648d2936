/*
 * Ties this ItemScroll subclass to one spell: getSpellId builds a new ResourceLocation
 * arkanemagicka:airtraptouchspell on every call, and the class defines nothing else.
 */
package pelvitix.items.Scrolls;

import pelvitix.items.ItemScroll;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class AirTrapTouchScroll extends ItemScroll {

    public AirTrapTouchScroll(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ResourceLocation getSpellId() {
        return new ResourceLocation("arkanemagicka","airtraptouchspell");
    }
}
