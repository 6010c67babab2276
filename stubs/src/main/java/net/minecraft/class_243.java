// Stand-in for Minecraft's util/math/Vec3d (intermediary class_243).
package net.minecraft;

public class class_243 {
    public static final class_243 ZERO = new class_243(0, 0, 0);
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    public class_243 method_1019(class_243 vec) {
        return new class_243(field_1352 + vec.field_1352, field_1351 + vec.field_1351, field_1350 + vec.field_1350);
    }

    public class_243 method_1021(double value) {
        return new class_243(field_1352 * value, field_1351 * value, field_1350 * value);
    }

    public double method_1033() {
        return Math.sqrt(field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350);
    }

    @Override
    public String toString() {
        return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")";
    }
}
