// Stand-in for Minecraft's entity/mob/MobEntity (intermediary class_1308).
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected class_1335 field_6207;
    protected final class_1333 lookControl;
    protected int field_6194;
    private class_1309 target;
    private boolean attacking;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        field_6207 = new class_1335(this);
        lookControl = new class_1333(this);
        if (world != null && !world.field_9236) {
            method_5959();
        }
    }

    protected void method_5959() {
    }

    public class_1335 method_5962() {
        return field_6207;
    }

    public class_1333 method_5988() {
        return lookControl;
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public void method_19540(boolean attacking) {
        this.attacking = attacking;
    }

    public boolean method_6510() {
        return attacking;
    }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 entityNbt) {
        return entityData;
    }

    public boolean method_5947() {
        return false;
    }

    protected void method_5958() {
    }

    protected void method_5984(class_5819 random, class_1266 localDifficulty) {
    }

    protected class_3414 method_5994() {
        return null;
    }

    /** Targets, goals, the mob's own tick, then its move control. */
    @Override
    protected void tickAi() {
        field_6185.tick();
        field_6201.tick();
        method_5958();
        // Skips the navigation and the look and jump controls that Minecraft's mob tick also runs,
        // so look targets are stored but never acted on.
        field_6207.method_6240();
    }

    /** Hits the target for the mob's attack damage. */
    @Override
    public boolean method_6121(class_1297 target) {
        return target.method_5643(class_1282.mob(this), (float) getAttributeValue(class_5134.field_23721));
    }
}
