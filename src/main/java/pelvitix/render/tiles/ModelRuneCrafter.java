/*
 * Maps every rune crafter tile to the same GeckoLib animation, geometry and texture in the
 * arkanemagicka namespace, ignoring the tile passed in.
 */
package pelvitix.render.tiles;

import pelvitix.blocks.tile.TileRuneCrafter;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelRuneCrafter extends AnimatedGeoModel<TileRuneCrafter> {

    @Override
    public ResourceLocation getAnimationFileLocation(TileRuneCrafter animatable) {
        // Each path is built fresh on every call rather than kept in a field.
        return new ResourceLocation("arkanemagicka", "animations/rune_crafter.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(TileRuneCrafter object) {
        return new ResourceLocation("arkanemagicka",  "geo/rune_crafter.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(TileRuneCrafter object) {
        return new ResourceLocation("arkanemagicka",  "textures/block/rune_crafter.png" );
    }
}
