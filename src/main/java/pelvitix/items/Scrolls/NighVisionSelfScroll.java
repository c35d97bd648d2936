/*
 * Ties this ItemScroll subclass to one spell: getSpellId returns a new ResourceLocation
 * arkanemagicka:nightvisionspell, spelled differently from the class name.
 */
package pelvitix.items.Scrolls;

import pelvitix.items.ItemScroll;

import net.minecraft.resources.ResourceLocation;

public class NighVisionSelfScroll extends ItemScroll {

    public NighVisionSelfScroll(Properties properties) {
        super(properties);
    }

    @Override
    public ResourceLocation getSpellId() {
        return new ResourceLocation("arkanemagicka","nightvisionspell");
    }
}
