/*
 * Gives GeckoLib one animation file and one geometry for all golems and asks each golem for its
 * own texture.
 */
package pelvitix.entity.model;

import pelvitix.entity.AbstractEntityGolem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model shared by every golem; the texture is the one each golem kind names.
 */
public class ModelGolem extends AnimatedGeoModel<AbstractEntityGolem> {

    @Override
    public ResourceLocation getAnimationFileLocation(AbstractEntityGolem animatable) {
        return new ResourceLocation("arkanemagicka", "animations/golem.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(AbstractEntityGolem object) {
        return new ResourceLocation("arkanemagicka", "geo/golem.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(AbstractEntityGolem object) {
        // The texture is asked for on each call, so a golem whose getTexture result changes is
        // drawn with the new one.
        return object.getTexture();
    }
}
