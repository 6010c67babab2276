// Stand-in for Minecraft's entity/ItemEntity (intermediary class_1542).
package net.minecraft;

public class class_1542 extends class_1297 {
    /**
     * The factory gives null, so creating through this type yields no entity, whereas Minecraft's
     * type builds an item entity.
     */
    public static final class_1299<class_1542> TYPE = new class_1299<>((type, world) -> null, class_1311.MISC, class_4048.method_18385(0.25F, 0.25F));
    private final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(TYPE, world);
        this.stack = stack;
        method_5814(x, y, z);
    }

    public class_1799 getStack() {
        return stack;
    }
}
