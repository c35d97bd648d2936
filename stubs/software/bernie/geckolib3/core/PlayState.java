// Stand-in for GeckoLib's PlayState (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.core;

public enum PlayState {
    CONTINUE, STOP
}
