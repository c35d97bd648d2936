/*
 * Supplies GeckoLib with the asset paths for FireMagicArmorItem in the arkanemagicka namespace,
 * reusing the shared magic armor geometry and animation file and choosing its own texture layer.
 */
package pelvitix.items.model;

import pelvitix.items.armor.FireMagicArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FireMagicArmorItemModel extends AnimatedGeoModel<FireMagicArmorItem> {



    @Override
    public ResourceLocation getModelLocation(FireMagicArmorItem object) {
        return new ResourceLocation("arkanemagicka", "geo/magicarmor.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(FireMagicArmorItem object) {

        // Layer 2 is used only by this model; the geo file it paints must be the shared one
        // returned above.
        return new ResourceLocation("arkanemagicka", "textures/models/armor/magic_armor_layer_2.png");
    }


    @Override
    public ResourceLocation getAnimationFileLocation(FireMagicArmorItem animatable) {
        return new ResourceLocation("arkanemagicka", "animations/armor_animation.json");
    }


}
