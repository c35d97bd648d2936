// Stand-in for GeckoLib's GeoBlockRenderer (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.renderers.geo;

public abstract class GeoBlockRenderer<T extends net.minecraft.world.level.block.entity.BlockEntity & software.bernie.geckolib3.core.IAnimatable> implements net.minecraft.client.renderer.blockentity.BlockEntityRenderer<T> {
}
