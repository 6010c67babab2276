// Stand-in for Minecraft's entity/ai/goal/TrackTargetGoal (intermediary class_1405).
package net.minecraft;

import java.util.EnumSet;

/** Keeps the mob's target while it lives within the follow range; drops it on stop. */
public abstract class class_1405 extends class_1352 {
    protected final class_1308 mob;

    protected class_1405(class_1308 mob) {
        this.mob = mob;
        method_6265(EnumSet.of(class_1352.class_4134.TARGET));
    }

    protected double getFollowRange() {
        return mob.getAttributeValue(class_5134.field_23717);
    }

    /** The box around the mob that reaches the follow range sideways and yRange up and down. */
    protected class_238 searchBox(double yRange) {
        double range = getFollowRange();
        return new class_238(mob.method_23317() - range, mob.method_23318() - yRange, mob.method_23321() - range,
                mob.method_23317() + range, mob.method_23318() + yRange, mob.method_23321() + range);
    }

    @Override
    public boolean method_6266() {
        class_1309 target = mob.method_5968();
        return target != null && target.method_5805() && target.field_6002 == mob.field_6002
                && mob.method_5858(target) <= getFollowRange() * getFollowRange();
    }

    @Override
    public void method_6270() {
        mob.method_5980(null);
    }
}
