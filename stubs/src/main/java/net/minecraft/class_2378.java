// Stand-in for Minecraft's util/registry/Registry (intermediary class_2378).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    public static final class_2378<class_2591<?>> field_11137 = new class_2378<>();
    public static final class_2378<class_2396<?>> field_11141 = new class_2378<>();
    public static final class_2348<class_1792> field_11142 = new class_2348<>();
    public static final class_2348<class_1299<?>> field_11145 = new class_2348<>();
    public static final class_2348<class_2248> field_11146 = new class_2348<>();
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration for " + id);
        }
        registry.entries.put(id, entry);
        return entry;
    }

    public T get(class_2960 id) {
        // Unknown ids give null even in defaulted registries, which in Minecraft give their
        // default entry.
        return entries.get(id);
    }

    public class_2960 getId(T entry) {
        for (Map.Entry<class_2960, T> e : entries.entrySet()) {
            if (e.getValue() == entry) {
                return e.getKey();
            }
        }
        // Minecraft's defaulted registries give the default id here.
        return null;
    }
}
