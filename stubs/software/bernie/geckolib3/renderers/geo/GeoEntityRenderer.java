// Stand-in for GeckoLib's GeoEntityRenderer (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.renderers.geo;

public abstract class GeoEntityRenderer<T extends net.minecraft.world.entity.LivingEntity & software.bernie.geckolib3.core.IAnimatable> extends net.minecraft.client.renderer.entity.EntityRenderer<T> {
}
