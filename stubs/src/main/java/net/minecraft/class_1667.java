// Stand-in for Minecraft's entity/projectile/ArrowEntity (intermediary class_1667).
package net.minecraft;

public class class_1667 extends class_1665 {
    /**
     * Its factory returns null, while Minecraft's makes an arrow.
     */
    public static final class_1299<class_1667> TYPE = new class_1299<>((type, world) -> null, class_1311.MISC, class_4048.method_18385(0.5F, 0.5F));

    public class_1667(class_1937 world, class_1309 owner) {
        super(TYPE, owner, world);
    }
}
