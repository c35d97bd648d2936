// Stand-in for GeckoLib's AnimationEvent (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.core.event.predicate;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

/** What a controller's predicate is asked with: whether the animatable walks, and the controller itself. */
public class AnimationEvent<T extends IAnimatable> {
    private final boolean isMoving;
    protected AnimationController<T> controller;

    public AnimationEvent(boolean isMoving) { this.isMoving = isMoving; }

    public boolean isMoving() { return isMoving; }
    public AnimationController<T> getController() { return controller; }
    public void setController(AnimationController<T> controller) { this.controller = controller; }
}
