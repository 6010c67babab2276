// Stand-in for Minecraft's client/MinecraftClient (intermediary class_310).
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public class_638 field_1687;

    public class_310(class_638 world) {
        this.field_1687 = world;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /**
     * Only ticks the world, unlike Minecraft's.
     */
    public void tick() {
        if (field_1687 != null) {
            field_1687.tick();
        }
    }
}
