// Stand-in for GeckoLib 3's GeoItemRenderer: the renderers registered by item, each keeping its
// model; its render call processes the stack's controllers once and draws nothing.
package software.bernie.geckolib3.renderers.geo;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.util.GeckoLibUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class GeoItemRenderer<T extends class_1792 & IAnimatable> {
    private static final Map<class_1792, GeoItemRenderer<?>> RENDERERS = new HashMap<>();
    protected final AnimatedGeoModel<T> modelProvider;

    protected GeoItemRenderer(AnimatedGeoModel<T> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static void registerItemRenderer(class_1792 item, GeoItemRenderer<?> renderer) {
        RENDERERS.put(item, renderer);
    }

    public static GeoItemRenderer<?> getRenderer(class_1792 item) {
        return RENDERERS.get(item);
    }

    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }

    @SuppressWarnings("unchecked")
    public void render(class_1799 stack) {
        T item = (T) stack.method_7909();
        item.getFactory().getOrCreateAnimationData(GeckoLibUtil.getIDFromStack(stack)).process(new AnimationEvent<>(item, false, 0));
    }
}
