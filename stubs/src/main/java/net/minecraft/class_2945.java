// Stand-in for Minecraft's entity/data/DataTracker (intermediary class_2945).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();
    private final class_1297 trackedEntity;
    private final Map<class_2940<?>, Object> entries = new HashMap<>();

    public class_2945(class_1297 trackedEntity) {
        this.trackedEntity = trackedEntity;
    }

    /** A key for entityClass, numbered after the keys of its superclasses. */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        int id = LAST_IDS.getOrDefault(entityClass, -1) + 1;
        for (Class<?> type = entityClass.getSuperclass(); type != null; type = type.getSuperclass()) {
            if (LAST_IDS.containsKey(type)) {
                id = Math.max(id, LAST_IDS.get(type) + 1);
                break;
            }
        }
        // No 254 id limit here; Minecraft throws above it.
        LAST_IDS.put(entityClass, id);
        return new class_2940<>(id, handler);
    }

    public <T> void method_12784(class_2940<T> key, T initialValue) {
        if (entries.containsKey(key)) {
            throw new IllegalArgumentException("Duplicate id value for " + key.getId() + "!");
        }
        entries.put(key, initialValue);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!entries.containsKey(key)) {
            throw new IllegalArgumentException("Could not find key " + key.getId() + " for " + trackedEntity);
        }
        return (T) entries.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        method_12789(key);
        // Minecraft also notifies the entity of a changed value; this only stores it.
        entries.put(key, value);
    }
}
