// Stand-in for GeckoLib 3's AnimationController: keeps its predicate and the clip that the
// predicate sets; a looping clip keeps running, a one-shot clip is Stopped once it has played
// (one process call), and markNeedsReload lets the same clip start again.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }

    private final T animatable;
    private final String name;
    private final float transitionLength;
    private final IAnimationPredicate<T> predicate;
    private AnimationBuilder currentAnimation;
    private AnimationState animationState = AnimationState.Stopped;
    private boolean needsReload;
    private boolean justStarted;

    public AnimationController(T animatable, String name, float transitionLength, IAnimationPredicate<T> predicate) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLength = transitionLength;
        this.predicate = predicate;
    }

    public String getName() {
        return name;
    }

    /**
     * A null builder throws and an empty one plays here; GeckoLib stops the controller for either.
     */
    public void setAnimation(AnimationBuilder builder) {
        if (needsReload || !builder.equals(currentAnimation)) {
            currentAnimation = builder;
            animationState = AnimationState.Running;
            needsReload = false;
            justStarted = true;
        }
    }

    public void markNeedsReload() {
        needsReload = true;
    }

    public AnimationState getAnimationState() {
        return animationState;
    }

    public AnimationBuilder getCurrentAnimation() {
        return currentAnimation;
    }

    /** One frame: runs the predicate, then plays the clip on. */
    public void process(AnimationEvent<T> event) {
        event.setController(this);
        if (predicate.test(event) == PlayState.STOP) {
            animationState = AnimationState.Stopped;
            return;
        }
        if (animationState == AnimationState.Running && !justStarted && !currentAnimation.isLooping()) {
            animationState = AnimationState.Stopped;
        }
        justStarted = false;
    }
}
