// Stand-in for Minecraft's util/math/MathHelper (intermediary class_3532).
package net.minecraft;

public class class_3532 {
    public static double method_15349(double y, double x) {
        // Exact here; the game uses a faster, table-based approximation.
        return Math.atan2(y, x);
    }
}
