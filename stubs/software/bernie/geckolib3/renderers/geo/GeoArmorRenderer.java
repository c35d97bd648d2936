// Stand-in for GeckoLib's GeoArmorRenderer (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.renderers.geo;

public abstract class GeoArmorRenderer<T extends net.minecraft.world.item.ArmorItem & software.bernie.geckolib3.core.IAnimatable> {
}
