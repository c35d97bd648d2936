// Stand-in for GeckoLib's RawAnimation (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.core.builder;

public class RawAnimation {
    public final String animationName;
    /** null: as the animation file says */
    public final Boolean loop;

    public RawAnimation(String animationName, Boolean loop) {
        this.animationName = animationName;
        this.loop = loop;
    }
}
