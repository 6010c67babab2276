// Stand-in for GeckoLib 3's GeoEntityRenderer: keeps its model; its render call processes the
// entity's controllers once and draws nothing.
package software.bernie.geckolib3.renderers.geo;

import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public abstract class GeoEntityRenderer<T extends class_1309 & IAnimatable> extends class_897<T> {
    protected final AnimatedGeoModel<T> modelProvider;

    protected GeoEntityRenderer(class_5617.class_5618 ctx, AnimatedGeoModel<T> modelProvider) {
        super(ctx);
        this.modelProvider = modelProvider;
    }

    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }

    public class_2960 getTextureLocation(T instance) {
        return modelProvider.getTextureResource(instance);
    }

    @Override
    public class_2960 method_3931(T entity) {
        return getTextureLocation(entity);
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // The entity counts as moving once its velocity length passes 0.01, whereas GeckoLib
        // judges moving by the limb swing amount.
        boolean moving = entity.method_18798().method_1033() > 0.01;
        entity.getFactory().getOrCreateAnimationData(entity.method_5628()).process(new AnimationEvent<>(entity, moving, tickDelta));
    }
}
