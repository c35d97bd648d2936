/*
 * Supplies GeckoLib with the three asset paths for AirMagicArmorItem, all in the arkanemagicka
 * namespace; the geometry and animation files are the same ones every magic armor model here
 * returns, so only the texture sets this armor apart.
 */
package pelvitix.items.model;

import pelvitix.items.armor.AirMagicArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class AirMagicArmorItemModel extends AnimatedGeoModel<AirMagicArmorItem> {



    @Override
    public ResourceLocation getModelLocation(AirMagicArmorItem object) {
        return new ResourceLocation("arkanemagicka", "geo/magicarmor.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(AirMagicArmorItem object) {

        // Layer 5 belongs to this model alone; the other five models return layers 1 to 4 and 6.
        return new ResourceLocation("arkanemagicka", "textures/models/armor/magic_armor_layer_5.png");
    }


    @Override
    public ResourceLocation getAnimationFileLocation(AirMagicArmorItem animatable) {
        return new ResourceLocation("arkanemagicka", "animations/armor_animation.json");
    }


}
