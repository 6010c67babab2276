// Stand-in for Minecraft's client/particle/Particle (intermediary class_703).
package net.minecraft;

public abstract class class_703 {
    protected final class_638 field_3851;
    protected double field_3874;
    protected double field_3854;
    protected double field_3871;
    protected double field_3852;
    protected double field_3869;
    protected double field_3850;
    protected int field_3866;
    protected int field_3847;
    protected float field_3861 = 1.0F;
    protected float field_3842 = 1.0F;
    protected float field_3859 = 1.0F;
    protected float field_3841 = 1.0F;
    protected float field_28786 = 0.98F;
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this.field_3851 = world;
        this.field_3874 = x;
        this.field_3854 = y;
        this.field_3871 = z;
        // Minecraft jitters the given velocity; here it is exact.
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
        // Fixed; Minecraft's is random, 4 to 40 ticks.
        this.field_3847 = 20;
    }

    public abstract class_3999 method_18122();

    /** Dies once its age has reached its max age; until then it moves on and slows down. */
    public void method_3070() {
        if (field_3866++ >= field_3847) {
            dead = true;
            return;
        }
        // Minecraft also applies gravity and collision; here motion is straight.
        field_3874 += field_3852;
        field_3854 += field_3869;
        field_3871 += field_3850;
        field_3852 *= field_28786;
        field_3869 *= field_28786;
        field_3850 *= field_28786;
    }

    public boolean isAlive() {
        return !dead;
    }

    public class_243 getPos() {
        return new class_243(field_3874, field_3854, field_3871);
    }

    public class_243 getVelocity() {
        return new class_243(field_3852, field_3869, field_3850);
    }

    public int getAge() {
        return field_3866;
    }

    public int getMaxAge() {
        return field_3847;
    }

    public float getAlpha() {
        return field_3841;
    }

    public float[] getColor() {
        return new float[] {field_3861, field_3842, field_3859};
    }
}
