/*
 * Supplies GeckoLib with the asset paths for EarthMagicArmorItem in the arkanemagicka namespace;
 * as with the other magic armor models, the geometry and animation are shared, so bone layout and
 * motion stay identical and only the texture differs.
 */
package pelvitix.items.model;

import pelvitix.items.armor.EarthMagicArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class EarthMagicArmorItemModel extends AnimatedGeoModel<EarthMagicArmorItem> {



    @Override
    public ResourceLocation getModelLocation(EarthMagicArmorItem object) {
        return new ResourceLocation("arkanemagicka", "geo/magicarmor.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(EarthMagicArmorItem object) {

        // Layer 6 is returned by no other model here, which keeps this armor's look distinct.
        return new ResourceLocation("arkanemagicka", "textures/models/armor/magic_armor_layer_6.png");
    }


    @Override
    public ResourceLocation getAnimationFileLocation(EarthMagicArmorItem animatable) {
        return new ResourceLocation("arkanemagicka", "animations/armor_animation.json");
    }


}
