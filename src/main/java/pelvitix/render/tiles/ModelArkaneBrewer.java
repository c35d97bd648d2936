/*
 * Points GeckoLib at the arkane brewer's animation, geometry and texture files in the
 * arkanemagicka namespace. Each method ignores its argument, so every brewer tile uses the same
 * three files.
 */
package pelvitix.render.tiles;

import pelvitix.blocks.tile.TileArkaneBrewer;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelArkaneBrewer extends AnimatedGeoModel<TileArkaneBrewer> {

    @Override
    public ResourceLocation getAnimationFileLocation(TileArkaneBrewer animatable) {
        return new ResourceLocation("arkanemagicka", "animations/arkane_brewer.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(TileArkaneBrewer object) {
        return new ResourceLocation("arkanemagicka",  "geo/arkane_brewer.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(TileArkaneBrewer object) {
        return new ResourceLocation("arkanemagicka",  "textures/block/arkane_brewer.png" );
    }
}
