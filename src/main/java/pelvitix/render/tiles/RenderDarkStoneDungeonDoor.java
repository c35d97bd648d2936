/*
 * Renders the dark stone dungeon door tile with GeckoLib's block renderer and a new
 * ModelDarkStoneDungeonDoor, which supplies its animation, geometry and texture.
 */
package pelvitix.render.tiles;

import pelvitix.blocks.tile.TileDarkStoneDungeonDoor;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

public class RenderDarkStoneDungeonDoor extends GeoBlockRenderer<TileDarkStoneDungeonDoor> {

    public RenderDarkStoneDungeonDoor(BlockEntityRendererProvider.Context rendererDispatcherIn) {
        super(rendererDispatcherIn, new ModelDarkStoneDungeonDoor());
    }
}
