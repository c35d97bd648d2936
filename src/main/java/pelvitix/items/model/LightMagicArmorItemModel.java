/*
 * Supplies GeckoLib with the asset paths for LightMagicArmorItem in the arkanemagicka namespace;
 * the geometry and animation are shared with every other magic armor model, so only the texture
 * line below distinguishes this armor.
 */
package pelvitix.items.model;

import pelvitix.items.armor.LightMagicArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class LightMagicArmorItemModel extends AnimatedGeoModel<LightMagicArmorItem> {



    @Override
    public ResourceLocation getModelLocation(LightMagicArmorItem object) {
        return new ResourceLocation("arkanemagicka", "geo/magicarmor.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(LightMagicArmorItem object) {

        // Layer 4 is used only by this model; since the geometry is shared, it must fit the same
        // texture layout.
        return new ResourceLocation("arkanemagicka", "textures/models/armor/magic_armor_layer_4.png");
    }


    @Override
    public ResourceLocation getAnimationFileLocation(LightMagicArmorItem animatable) {
        return new ResourceLocation("arkanemagicka", "animations/armor_animation.json");
    }


}
