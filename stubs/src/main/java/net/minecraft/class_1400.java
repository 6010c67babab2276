// Stand-in for Minecraft's entity/ai/goal/ActiveTargetGoal (intermediary class_1400).
package net.minecraft;

import java.util.Comparator;

/** Targets the nearest living entity of the class within the mob's follow range. */
public class class_1400<T extends class_1309> extends class_1405 {
    private final Class<T> targetClass;
    private T candidate;

    /**
     * checkVisibility is ignored here; Minecraft then requires line of sight.
     */
    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        super(mob);
        this.targetClass = targetClass;
    }

    @Override
    public boolean method_6264() {
        double range = getFollowRange();
        candidate = mob.field_6002.method_8390(targetClass, searchBox(range), target -> target != mob && target.method_5805()
                && mob.method_5858(target) <= range * range).stream().min(Comparator.comparingDouble(mob::method_5858)).orElse(null);
        return candidate != null;
    }

    @Override
    public void method_6269() {
        mob.method_5980(candidate);
    }
}
