// Stand-in for Minecraft's entity/effect/StatusEffectInstance (intermediary class_1293).
package net.minecraft;

public class class_1293 {
    private final class_1291 type;
    private int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean showParticles;

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
    }

    public class_1291 getEffectType() {
        return type;
    }

    public int getAmplifier() {
        return amplifier;
    }

    /** One tick; false once it has run out. */
    public boolean update() {
        // Only counts down; Minecraft's also applies the effect to its entity.
        return --duration > 0;
    }
}
