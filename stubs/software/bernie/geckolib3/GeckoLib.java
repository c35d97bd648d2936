// Stand-in for GeckoLib's GeckoLib (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3;

public class GeckoLib {
    public static boolean hasInitialized;

    public static void initialize() { hasInitialized = true; }
}
