/*
 * Supplies GeckoLib with the geometry, texture and animation paths for DarkMagicArmorItem in the
 * arkanemagicka namespace, sharing the geo model and armor animation with the other magic armors
 * and differing from them only in its texture layer.
 */
package pelvitix.items.model;

import pelvitix.items.armor.DarkMagicArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class DarkMagicArmorItemModel extends AnimatedGeoModel<DarkMagicArmorItem> {



    @Override
    public ResourceLocation getModelLocation(DarkMagicArmorItem object) {
        return new ResourceLocation("arkanemagicka", "geo/magicarmor.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(DarkMagicArmorItem object) {

        // Layer 3 is used by this model only, so changing it recolours just this armor.
        return new ResourceLocation("arkanemagicka", "textures/models/armor/magic_armor_layer_3.png");
    }


    @Override
    public ResourceLocation getAnimationFileLocation(DarkMagicArmorItem animatable) {
        return new ResourceLocation("arkanemagicka", "animations/armor_animation.json");
    }


}
