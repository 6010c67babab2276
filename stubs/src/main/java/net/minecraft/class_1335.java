// Stand-in for Minecraft's entity/ai/control/MoveControl (intermediary class_1335).
package net.minecraft;

public class class_1335 {
    protected final class_1308 entity;
    protected double field_6370;
    protected double field_6369;
    protected double field_6367;
    protected double field_6372;
    protected class_1336 field_6374 = class_1336.field_6377;

    public enum class_1336 {
        field_6377,
        field_6378
    }

    public class_1335(class_1308 entity) {
        this.entity = entity;
    }

    public void method_6239(double x, double y, double z, double speed) {
        field_6370 = x;
        field_6369 = y;
        field_6367 = z;
        field_6372 = speed;
        field_6374 = class_1336.field_6378;
    }

    public boolean method_6241() {
        return field_6374 == class_1336.field_6378;
    }

    /** Walks: one step along the ground toward the target at the mob's movement speed. */
    public void method_6240() {
        if (field_6374 != class_1336.field_6378) {
            return;
        }
        field_6374 = class_1336.field_6377;
        double dx = field_6370 - entity.method_23317();
        double dz = field_6367 - entity.method_23321();
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance < 1.0E-4) {
            return;
        }
        // Sets horizontal velocity directly and snaps the yaw, whereas Minecraft's sets the mob's
        // forward speed, turns at most 90 degrees a tick and can jump.
        double step = Math.min(distance, field_6372 * entity.getAttributeValue(class_5134.field_23719));
        entity.method_18799(new class_243(dx / distance * step, 0.0, dz / distance * step));
        entity.method_36456((float) (class_3532.method_15349(dz, dx) * 57.2957763671875) - 90.0F);
    }
}
