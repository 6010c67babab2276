// Stand-in for GeckoLib 3's GeoBlockRenderer: keeps its model; its render call asks for the render
// layer and processes the block entity's controllers once, drawing nothing.
package software.bernie.geckolib3.renderers.geo;

import net.minecraft.class_1921;
import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_827;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public abstract class GeoBlockRenderer<T extends class_2586 & IAnimatable> implements class_827<T> {
    protected final AnimatedGeoModel<T> modelProvider;

    protected GeoBlockRenderer(AnimatedGeoModel<T> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }

    public class_2960 getTextureLocation(T instance) {
        return modelProvider.getTextureResource(instance);
    }

    public class_1921 getRenderType(T animatable, float partialTicks, class_4587 stack, class_4597 renderTypeBuffer,
            class_4588 vertexBuilder, int packedLightIn, class_2960 textureLocation) {
        return class_1921.method_23580(textureLocation);
    }

    /**
     * Only the texture is read from the model provider, so the model and animation resources are
     * never loaded, whereas GeckoLib's render fetches and draws the baked model.
     */
    @Override
    public void method_3569(T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        getRenderType(entity, tickDelta, matrices, vertexConsumers, null, light, getTextureLocation(entity));
        entity.getFactory().getOrCreateAnimationData(entity.method_11016().hashCode()).process(new AnimationEvent<>(entity, false, tickDelta));
    }
}
