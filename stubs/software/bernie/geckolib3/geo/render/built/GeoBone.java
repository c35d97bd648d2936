// Stand-in for GeckoLib's GeoBone (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.geo.render.built;

public class GeoBone {
}
