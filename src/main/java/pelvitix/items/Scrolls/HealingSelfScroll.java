/*
 * Ties this ItemScroll subclass to one spell: getSpellId returns a new ResourceLocation
 * arkanemagicka:healingspell, whose path differs from the class name.
 */
package pelvitix.items.Scrolls;

import pelvitix.items.ItemScroll;

import net.minecraft.resources.ResourceLocation;

public class HealingSelfScroll extends ItemScroll {

    public HealingSelfScroll(Properties properties) {
        super(properties);
    }

    @Override
    public ResourceLocation getSpellId() {
        return new ResourceLocation("arkanemagicka","healingspell");
    }
}
