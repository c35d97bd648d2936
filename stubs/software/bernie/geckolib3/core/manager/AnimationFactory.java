// Stand-in for GeckoLib's AnimationFactory (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.core.manager;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib3.core.IAnimatable;

/** One AnimationData per drawn instance; its controllers are registered when it's first asked for. */
public class AnimationFactory {
    private final IAnimatable animatable;
    private final Map<Integer, AnimationData> data = new HashMap<>();

    public AnimationFactory(IAnimatable animatable) { this.animatable = animatable; }

    public AnimationData getOrCreateAnimationData(Integer uniqueID) {
        AnimationData d = data.get(uniqueID);
        if (d == null) {
            d = new AnimationData();
            data.put(uniqueID, d);
            animatable.registerControllers(d);
        }
        return d;
    }
}
