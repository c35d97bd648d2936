// Stand-in for GeckoLib's AnimatedGeoModel (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.model;

public abstract class AnimatedGeoModel<T extends software.bernie.geckolib3.core.IAnimatable> {
}
