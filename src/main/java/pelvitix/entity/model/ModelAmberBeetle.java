/*
 * Supplies GeckoLib with the animation, geometry and texture locations for amber beetles, all in
 * the arkanemagicka namespace.
 */
package pelvitix.entity.model;

import pelvitix.entity.AmberBeetleEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelAmberBeetle extends AnimatedGeoModel<AmberBeetleEntity> {

    @Override
    public ResourceLocation getAnimationFileLocation(AmberBeetleEntity animatable) {
        // The entity argument is ignored, so every beetle shares the same three asset files.
        return new ResourceLocation("arkanemagicka", "animations/amber_beetle.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(AmberBeetleEntity object) {
        return new ResourceLocation("arkanemagicka", "geo/amber_beetle.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(AmberBeetleEntity object) {
        // The single string splits at the colon into the same namespace and path form used above.
        return new ResourceLocation("arkanemagicka:textures/entity/amber_beetle.png");
    }



}
