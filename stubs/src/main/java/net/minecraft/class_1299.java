// Stand-in for Minecraft's entity/EntityType (intermediary class_1299).
package net.minecraft;

public class class_1299<T extends class_1297> {
    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final class_4048 dimensions;

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.dimensions = dimensions;
    }

    public T create(class_1937 world) {
        return factory.create(this, world);
    }

    public class_4048 getDimensions() {
        return dimensions;
    }

    @Override
    public String toString() {
        return String.valueOf(class_2378.field_11145.getId(this));
    }
}
