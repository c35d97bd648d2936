// Stand-in for GeckoLib's AnimationEvent (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.core.event.predicate;

import java.util.List;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationEvent<T extends IAnimatable> {
    private final T animatable;
    private final float limbSwing, limbSwingAmount, partialTick;
    private final boolean isMoving;
    private final List<Object> extraData;
    protected AnimationController<T> controller;

    public AnimationEvent(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving, List<Object> extraData) {
        this.animatable = animatable;
        this.limbSwing = limbSwing;
        this.limbSwingAmount = limbSwingAmount;
        this.partialTick = partialTick;
        this.isMoving = isMoving;
        this.extraData = extraData;
    }

    public T getAnimatable() { return animatable; }
    public float getLimbSwing() { return limbSwing; }
    public float getLimbSwingAmount() { return limbSwingAmount; }
    public float getPartialTick() { return partialTick; }
    public boolean isMoving() { return isMoving; }
    public List<Object> getExtraData() { return extraData; }
    public AnimationController<T> getController() { return controller; }
    public void setController(AnimationController<T> controller) { this.controller = controller; }
}
