// Stand-in for GeckoLib's AnimationBuilder (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final List<RawAnimation> animations = new ArrayList<>();

    public AnimationBuilder addAnimation(String name, Boolean loop) {
        animations.add(new RawAnimation(name, loop));
        return this;
    }

    public AnimationBuilder addAnimation(String name) { return addAnimation(name, null); }

    public List<RawAnimation> getRawAnimationList() { return animations; }
}
