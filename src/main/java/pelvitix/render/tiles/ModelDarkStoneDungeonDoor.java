/*
 * Maps each dark stone dungeon door tile to the dungeon_door animation, geometry and texture files
 * in the arkanemagicka namespace, and never reads the tile argument.
 */
package pelvitix.render.tiles;

import pelvitix.blocks.tile.TileDarkStoneDungeonDoor;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * RenderDarkStoneDungeonDoor builds one instance of this model for its renderer.
 */
public class ModelDarkStoneDungeonDoor extends AnimatedGeoModel<TileDarkStoneDungeonDoor> {

    @Override
    public ResourceLocation getAnimationFileLocation(TileDarkStoneDungeonDoor animatable) {
        return new ResourceLocation("arkanemagicka", "animations/dungeon_door.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(TileDarkStoneDungeonDoor object) {
        return new ResourceLocation("arkanemagicka",  "geo/dungeon_door.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(TileDarkStoneDungeonDoor object) {
        return new ResourceLocation("arkanemagicka",  "textures/block/dungeon_door.png" );
    }
}
