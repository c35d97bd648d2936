/*
 * Gives GeckoLib one fixed animation, geometry and texture location, so every fairy looks and
 * moves alike.
 */
package pelvitix.entity.model;

import pelvitix.entity.FairyEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model for the fairy; all three resources live under the arkanemagicka namespace.
 */
public class ModelFairy extends AnimatedGeoModel<FairyEntity> {

    @Override
    public ResourceLocation getAnimationFileLocation(FairyEntity animatable) {
        return new ResourceLocation("arkanemagicka", "animations/fairy.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(FairyEntity object) {
        return new ResourceLocation("arkanemagicka", "geo/fairy.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(FairyEntity object) {
        // Uses the single-string namespace:path form, while the other two methods pass namespace
        // and path separately.
        return new ResourceLocation("arkanemagicka:textures/entity/fairy.png");
    }
}
