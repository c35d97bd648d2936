// Stand-in for GeckoLib's AnimationController (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

/** Asks its predicate, each time its animatable is drawn, which animation plays. */
public class AnimationController<T extends IAnimatable> {
    private final String name;
    private final IAnimationPredicate<T> predicate;
    private AnimationBuilder current;

    /** transitionLengthTicks: the blend into a new animation, which the plain stand-in doesn't play */
    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
        this.name = name;
        this.predicate = predicate;
    }

    public String getName() { return name; }

    public void setAnimation(AnimationBuilder builder) { current = builder; }

    /** The animation set last, or null while stopped. */
    public AnimationBuilder getCurrentAnimation() { return current; }

    /** One pass: the predicate picks; STOP leaves the controller with no animation (host step). */
    public PlayState process(AnimationEvent<T> event) {
        event.setController(this);
        PlayState state = predicate.test(event);
        if (state == PlayState.STOP) current = null;
        return state;
    }

    @FunctionalInterface
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
