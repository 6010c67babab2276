// Stand-in for Minecraft's entity/projectile/ProjectileEntity (intermediary class_1676).
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<?> type, class_1937 world, class_1297 owner) {
        super(type, world);
        this.owner = owner;
    }

    public class_1297 getOwner() {
        return owner;
    }

    /** Aims along the pitch and yaw (plus roll) at the speed; divergence is not modelled. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double rad = Math.PI / 180.0;
        class_243 direction = new class_243(-Math.sin(yaw * rad) * Math.cos(pitch * rad), -Math.sin((pitch + roll) * rad), Math.cos(yaw * rad) * Math.cos(pitch * rad));
        method_18799(direction.method_1021(speed / direction.method_1033()));
    }

    /** Flies on along its velocity. */
    @Override
    public void method_5773() {
        super.method_5773();
        method_5814(method_23317() + method_18798().field_1352, method_23318() + method_18798().field_1351, method_23321() + method_18798().field_1350);
    }
}
