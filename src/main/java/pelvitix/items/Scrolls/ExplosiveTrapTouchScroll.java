/*
 * Ties this ItemScroll subclass to one spell: getSpellId builds a new ResourceLocation
 * arkanemagicka:explosivetraptouchspell on every call, and the class defines nothing beyond that.
 */
package pelvitix.items.Scrolls;

import pelvitix.items.ItemScroll;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ExplosiveTrapTouchScroll extends ItemScroll {

    public ExplosiveTrapTouchScroll(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ResourceLocation getSpellId() {
        return new ResourceLocation("arkanemagicka","explosivetraptouchspell");
    }
}
