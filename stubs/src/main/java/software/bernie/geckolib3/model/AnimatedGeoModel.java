// Stand-in for GeckoLib 3's AnimatedGeoModel: names the model, texture and animation resources.
package software.bernie.geckolib3.model;

import net.minecraft.class_2960;
import software.bernie.geckolib3.core.IAnimatable;

/**
 * Only the resource getters; GeckoLib's model also processes bones and animations.
 */
public abstract class AnimatedGeoModel<T extends IAnimatable> {
    public abstract class_2960 getModelResource(T object);

    public abstract class_2960 getTextureResource(T object);

    public abstract class_2960 getAnimationResource(T animatable);
}
