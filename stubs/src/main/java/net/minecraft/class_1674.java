// Stand-in for Minecraft's entity/projectile/FireballEntity (intermediary class_1674).
package net.minecraft;

public class class_1674 extends class_1676 {
    public static final class_1299<class_1674> TYPE = new class_1299<>((type, world) -> null, class_1311.MISC, class_4048.method_18385(1.0F, 1.0F));

    /** Starts at the owner and accelerates along the given direction. */
    public class_1674(class_1937 world, class_1309 owner, double velocityX, double velocityY, double velocityZ, int explosionPower) {
        // explosionPower is ignored here; Minecraft's fireball keeps it.
        super(TYPE, world, owner);
        method_5814(owner.method_23317(), owner.method_23318(), owner.method_23321());
        class_243 direction = new class_243(velocityX, velocityY, velocityZ);
        double length = direction.method_1033();
        method_18799(length == 0 ? class_243.ZERO : direction.method_1021(0.1 / length));
    }
}
