/*
 * Maps each dark stone bricks trap tile to its GeckoLib animation, geometry and texture in the
 * arkanemagicka namespace. Every tile gets the same three files.
 */
package pelvitix.render.tiles;

import pelvitix.blocks.tile.TileDarkStoneBricksTrap;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelDarkStoneBricksTrap extends AnimatedGeoModel<TileDarkStoneBricksTrap> {

    @Override
    public ResourceLocation getAnimationFileLocation(TileDarkStoneBricksTrap animatable) {
        // This file's base name differs from the geo and texture names, so renaming the assets
        // means editing each path separately.
        return new ResourceLocation("arkanemagicka", "animations/dark_stone_bricks_anim.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(TileDarkStoneBricksTrap object) {
        return new ResourceLocation("arkanemagicka",  "geo/dark_stone_bricks_trap.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(TileDarkStoneBricksTrap object) {
        return new ResourceLocation("arkanemagicka",  "textures/block/dark_stone_bricks_trap.png" );
    }
}
