// Stand-in for Minecraft's entity/ai/goal/MeleeAttackGoal (intermediary class_1366).
package net.minecraft;

import java.util.EnumSet;

/** Walks to the target and hits it within reach, with a swing, at most once every 20 ticks. */
public class class_1366 extends class_1352 {
    protected final class_1314 mob;
    private final double speed;
    private final boolean pauseWhenMobIdle;
    private int cooldown;

    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
        this.speed = speed;
        this.pauseWhenMobIdle = pauseWhenMobIdle;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.LOOK));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = mob.method_5968();
        return target != null && target.method_5805();
    }

    @Override
    public void method_6269() {
        mob.method_19540(true);
        cooldown = 0;
    }

    @Override
    public void method_6270() {
        mob.method_19540(false);
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        class_1309 target = mob.method_5968();
        if (target == null) {
            return;
        }
        // Heads straight for the target through the move control, whereas Minecraft's goal follows
        // a computed path and turns the mob's head to the target.
        mob.method_5962().method_6239(target.method_23317(), target.method_23318(), target.method_23321(), speed);
        cooldown = Math.max(cooldown - 1, 0);
        double reach = mob.getType().getDimensions().width * 2.0F;
        if (cooldown <= 0 && mob.method_5858(target) <= reach * reach + target.getType().getDimensions().width) {
            cooldown = 20;
            mob.method_6104(class_1268.field_5808);
            mob.method_6121(target);
        }
    }
}
