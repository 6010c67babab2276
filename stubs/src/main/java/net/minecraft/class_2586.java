// Stand-in for Minecraft's block/entity/BlockEntity (intermediary class_2586).
package net.minecraft;

public class class_2586 {
    private final class_2591<?> type;
    protected final class_2338 field_11867;
    protected class_1937 world;
    private boolean removed;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        // The state argument is dropped; Minecraft keeps it as the cached state.
        this.field_11867 = pos;
    }

    public class_2591<?> getType() {
        return type;
    }

    public class_1937 method_10997() {
        return world;
    }

    public void setWorld(class_1937 world) {
        this.world = world;
    }

    public class_2338 method_11016() {
        return field_11867;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void markRemoved() {
        removed = true;
    }
}
