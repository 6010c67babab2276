// Stand-in for Fabric API's BlockEntityRendererRegistry: keeps each block-entity type's renderer
// factory for the client.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5614;

import java.util.HashMap;
import java.util.Map;

public final class BlockEntityRendererRegistry {
    private static final Map<class_2591<?>, class_5614<?>> FACTORIES = new HashMap<>();

    public static <E extends class_2586> void register(class_2591<E> type, class_5614<? super E> factory) {
        FACTORIES.put(type, factory);
    }

    @SuppressWarnings("unchecked")
    public static <E extends class_2586> class_5614<E> get(class_2591<E> type) {
        return (class_5614<E>) FACTORIES.get(type);
    }
}
