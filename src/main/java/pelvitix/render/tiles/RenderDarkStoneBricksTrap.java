/*
 * Renders the dark stone bricks trap tile through GeckoLib's block renderer with a new
 * ModelDarkStoneBricksTrap, and adds no drawing of its own.
 */
package pelvitix.render.tiles;

import pelvitix.blocks.tile.TileDarkStoneBricksTrap;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

public class RenderDarkStoneBricksTrap extends GeoBlockRenderer<TileDarkStoneBricksTrap> {

    public RenderDarkStoneBricksTrap(BlockEntityRendererProvider.Context rendererDispatcherIn) {
        super(rendererDispatcherIn, new ModelDarkStoneBricksTrap());
    }
}
