// Stand-in for Minecraft's block/Block (intermediary class_2248).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2248 extends class_4970 {
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        Map<class_2769<?>, Comparable<?>> entries = new LinkedHashMap<>();
        for (class_2769<?> property : builder.getProperties()) {
            entries.put(property, property.getDefaultValue());
        }
        defaultState = new class_2680(this, entries);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        // The coordinates are ignored; Minecraft builds a cuboid from them in sixteenths of a
        // block.
        return new class_265();
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    }
}
