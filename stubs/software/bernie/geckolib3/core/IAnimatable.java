// Stand-in for GeckoLib's IAnimatable (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.core;

public interface IAnimatable {
}
