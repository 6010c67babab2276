// Stand-in for Minecraft's util/math/Box (intermediary class_238).
package net.minecraft;

public class class_238 {
    public final double minX;
    public final double minY;
    public final double minZ;
    public final double maxX;
    public final double maxY;
    public final double maxZ;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    public class_238(class_2338 pos) {
        this(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1);
    }

    public boolean method_994(class_238 box) {
        return minX < box.maxX && maxX > box.minX && minY < box.maxY && maxY > box.minY && minZ < box.maxZ && maxZ > box.minZ;
    }

    public double method_995() {
        return (maxX - minX + maxY - minY + maxZ - minZ) / 3.0;
    }
}
