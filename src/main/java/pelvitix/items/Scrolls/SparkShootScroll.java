/*
 * Ties this ItemScroll subclass to one spell: getSpellId returns a new ResourceLocation
 * arkanemagicka:sparkshootspell on each call, with nothing else defined.
 */
package pelvitix.items.Scrolls;

import pelvitix.items.ItemScroll;

import net.minecraft.resources.ResourceLocation;

public class SparkShootScroll extends ItemScroll {

    public SparkShootScroll(Properties properties) {
        super(properties);
    }

    @Override
    public ResourceLocation getSpellId() {
        return new ResourceLocation("arkanemagicka","sparkshootspell");
    }
}
