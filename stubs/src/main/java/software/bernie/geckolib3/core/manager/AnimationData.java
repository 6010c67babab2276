// Stand-in for GeckoLib 3's AnimationData: the controllers of one animated instance, by name.
package software.bernie.geckolib3.core.manager;

import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnimationData {
    private final Map<String, AnimationController<?>> animationControllers = new LinkedHashMap<>();

    public AnimationController<?> addAnimationController(AnimationController<?> controller) {
        animationControllers.put(controller.getName(), controller);
        return controller;
    }

    public Map<String, AnimationController<?>> getAnimationControllers() {
        return animationControllers;
    }

    /** One frame of every controller, as a renderer's render call does it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void process(AnimationEvent event) {
        for (AnimationController controller : animationControllers.values()) {
            controller.process(event);
        }
    }
}
