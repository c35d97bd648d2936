/*
 * Supplies GeckoLib with the asset paths for WaterMagicArmorItem in the arkanemagicka namespace,
 * using the shared magic armor geometry and animation and a texture layer that no other model here
 * returns.
 */
package pelvitix.items.model;

import pelvitix.items.armor.WaterMagicArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class WaterMagicArmorItemModel extends AnimatedGeoModel<WaterMagicArmorItem> {



    @Override
    public ResourceLocation getModelLocation(WaterMagicArmorItem object) {
        return new ResourceLocation("arkanemagicka", "geo/magicarmor.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(WaterMagicArmorItem object) {

        // Layer 1 belongs to this model; editing the shared geo file changes how this texture maps
        // as well.
        return new ResourceLocation("arkanemagicka", "textures/models/armor/magic_armor_layer_1.png");
    }


    @Override
    public ResourceLocation getAnimationFileLocation(WaterMagicArmorItem animatable) {
        return new ResourceLocation("arkanemagicka", "animations/armor_animation.json");
    }


}
