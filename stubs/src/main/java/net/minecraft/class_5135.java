// Stand-in for Minecraft's entity/attribute/DefaultAttributeRegistry (intermediary class_5135).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    private static final Map<class_1299<?>, class_5132> REGISTRY = new HashMap<>();

    public static void register(class_1299<?> type, class_5132 container) {
        REGISTRY.put(type, container);
    }

    public static class_5132 get(class_1299<?> type) {
        return REGISTRY.get(type);
    }
}
