// Stand-in for GeckoLib 3's AnimationFactory: one AnimationData per id, its controllers
// registered by the animatable when the id is first seen.
package software.bernie.geckolib3.core.manager;

import software.bernie.geckolib3.core.IAnimatable;

import java.util.HashMap;
import java.util.Map;

public class AnimationFactory {
    private final IAnimatable animatable;
    private final Map<Integer, AnimationData> animationDataMap = new HashMap<>();

    public AnimationFactory(IAnimatable animatable) {
        this.animatable = animatable;
    }

    public AnimationData getOrCreateAnimationData(Integer uniqueID) {
        return animationDataMap.computeIfAbsent(uniqueID, id -> {
            AnimationData data = new AnimationData();
            animatable.registerControllers(data);
            return data;
        });
    }
}
