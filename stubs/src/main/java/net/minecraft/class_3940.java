// Stand-in for Minecraft's client/particle/BillboardParticle (intermediary class_3940).
package net.minecraft;

public abstract class class_3940 extends class_703 {
    /**
     * Fixed; Minecraft's starts random, 0.1 to 0.2.
     */
    protected float field_17867 = 0.1F;

    protected class_3940(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    public float getScale() {
        return field_17867;
    }
}
