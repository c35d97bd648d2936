// Stand-in for GeckoLib's AnimationData (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.core.manager;

public class AnimationData {
}
