// Stand-in for Minecraft's entity/ai/TargetPredicate (intermediary class_4051).
package net.minecraft;

public class class_4051 {
    private double baseMaxDistance = -1.0;

    public static class_4051 method_36625() {
        return new class_4051();
    }

    public class_4051 method_18418(double baseMaxDistance) {
        this.baseMaxDistance = baseMaxDistance;
        return this;
    }

    /**
     * Minecraft also checks visibility and the target's invulnerability.
     */
    public boolean test(class_1309 base, class_1309 target) {
        return base != target && target.method_5805()
                && (baseMaxDistance < 0 || base == null || base.method_5858(target) <= baseMaxDistance * baseMaxDistance);
    }
}
