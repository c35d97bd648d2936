/*
 * Supplies GeckoLib with the animation, geometry and texture locations for amber golems, all in
 * the arkanemagicka namespace.
 */
package pelvitix.entity.model;

import pelvitix.entity.AmberGolemEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelAmberGolem extends AnimatedGeoModel<AmberGolemEntity> {

    @Override
    public ResourceLocation getAnimationFileLocation(AmberGolemEntity animatable) {
        // The entity argument is ignored, so every amber golem shares the same three asset files.
        return new ResourceLocation("arkanemagicka", "animations/amber_golem.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(AmberGolemEntity object) {
        return new ResourceLocation("arkanemagicka", "geo/amber_golem.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(AmberGolemEntity object) {
        // The single string splits at the colon into the same namespace and path form used above.
        return new ResourceLocation("arkanemagicka:textures/entity/amber_golem.png");
    }

}
