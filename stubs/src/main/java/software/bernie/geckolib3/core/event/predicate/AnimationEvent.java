// Stand-in for GeckoLib 3's AnimationEvent: what a predicate is told about one frame.
package software.bernie.geckolib3.core.event.predicate;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationEvent<T extends IAnimatable> {
    private final T animatable;
    private final boolean moving;
    private final float partialTick;
    private AnimationController<T> controller;

    /**
     * Unlike GeckoLib's, this takes no limb swing or extra data and has no getters for the
     * animatable or the partial tick.
     */
    public AnimationEvent(T animatable, boolean moving, float partialTick) {
        this.animatable = animatable;
        this.moving = moving;
        this.partialTick = partialTick;
    }

    public boolean isMoving() {
        return moving;
    }

    public AnimationController<T> getController() {
        return controller;
    }

    public void setController(AnimationController<T> controller) {
        this.controller = controller;
    }
}
