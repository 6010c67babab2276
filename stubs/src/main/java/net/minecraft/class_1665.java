// Stand-in for Minecraft's entity/projectile/PersistentProjectileEntity (intermediary class_1665).
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    /**
     * Pickup is ALLOWED for any owner; Minecraft allows it only for players' arrows.
     */
    public class_1666 field_7572 = class_1666.ALLOWED;
    private double damage = 2.0;

    public enum class_1666 {
        field_7592,
        ALLOWED
    }

    protected class_1665(class_1299<?> type, class_1309 owner, class_1937 world) {
        super(type, world, owner);
        class_243 eye = owner.method_33571();
        method_5814(eye.field_1352, eye.field_1351 - 0.1, eye.field_1350);
    }

    public void method_7438(double damage) {
        this.damage = damage;
    }

    public double getDamage() {
        return damage;
    }
}
