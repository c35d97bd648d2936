// Stand-in for GeckoLib's AnimationController (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.core.controller;

public class AnimationController<T extends software.bernie.geckolib3.core.IAnimatable> {
}
