// Stand-in for GeckoLib's AnimationBuilder (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.core.builder;

public class AnimationBuilder {
}
