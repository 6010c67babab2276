// Stand-in for GeckoLib 3's GeoArmorRenderer: the renderers registered by item, each keeping its
// model and bone names; nothing is drawn.
package software.bernie.geckolib3.renderers.geo;

import net.minecraft.class_1738;
import net.minecraft.class_1792;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

import java.util.HashMap;
import java.util.Map;

public abstract class GeoArmorRenderer<T extends class_1738 & IAnimatable> {
    private static final Map<class_1792, GeoArmorRenderer<?>> RENDERERS = new HashMap<>();
    protected final AnimatedGeoModel<T> modelProvider;
    /**
     * These bone names start null until they are set, whereas GeckoLib gives each one a default
     * armor bone name.
     */
    public String headBone;
    public String bodyBone;
    public String rightArmBone;
    public String leftArmBone;
    public String rightLegBone;
    public String leftLegBone;
    public String rightBootBone;
    public String leftBootBone;

    protected GeoArmorRenderer(AnimatedGeoModel<T> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static void registerArmorRenderer(GeoArmorRenderer<?> renderer, class_1792... items) {
        for (class_1792 item : items) {
            RENDERERS.put(item, renderer);
        }
    }

    public static GeoArmorRenderer<?> getRenderer(class_1792 item) {
        return RENDERERS.get(item);
    }

    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }
}
