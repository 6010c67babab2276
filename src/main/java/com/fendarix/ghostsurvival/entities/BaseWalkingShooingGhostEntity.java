/*
 * Defines an abstract ghost that walks and launches class_1674 projectiles at its current target.
 * method_5959 puts wander, look and targeting goals on field_6201 and field_6185, and adds
 * ShootFireballGoal, whose counter times each shot. Subclasses pass their own health and damage
 * into createGhostAttributes. The remaining overrides return fixed sounds, a fixed class_1310
 * value and fixed size numbers.
 */
package com.fendarix.ghostsurvival.entities;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1674;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public abstract class BaseWalkingShooingGhostEntity extends BaseGhost {

    protected BaseWalkingShooingGhostEntity(class_1299<? extends BaseWalkingShooingGhostEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
        field_6201.method_6277(5, new class_1394(this, 1.0D));
        field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        field_6201.method_6277(6, new class_1376(this));
        // ShootFireballGoal gets number 1 on field_6201, below the 5 and 6 given to the other
        // entries there.
        field_6201.method_6277(1, new ShootFireballGoal(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    /**
     * Only health and damage vary between callers; every ghost built from this gets the fixed
     * values 32, 1 and 0.25 for the other three attributes.
     */
    public static class_5132.class_5133 createGhostAttributes(float health, float damage) {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, health)
                .method_26868(class_5134.field_23721, damage)
                .method_26868(class_5134.field_23717, 32.0f)
                .method_26868(class_5134.field_23718, 1.0f)
                .method_26868(class_5134.field_23719, 0.25f);
    }


    @Override
    protected class_3414 method_5994() {
        return class_3417.field_14812;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15072;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14964;
    }

    public class_1310 method_6046() {
        return class_1310.field_6289;
    }

    @Override
    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        // Ignores pose and dimensions and returns 1.74 in every case.
        return 1.74f;
    }

    @Override
    public double method_5678() {
        return -0.6D;
    }

    /**
     * Timer for shots. cooldown counts up while the target is close and visible. Event 1015 plays
     * at 10, a shot fires at 85, and the count then restarts at -40. After a shot, the next
     * warning comes 50 counted calls later and the next shot 125 calls later.
     */
    static class ShootFireballGoal extends class_1352 {
        private final BaseWalkingShooingGhostEntity ghost;
        public int cooldown;

        public ShootFireballGoal(BaseWalkingShooingGhostEntity ghost) {
            this.ghost = ghost;
        }

        /**
         * The goal is active only while method_5968 returns a target; method_6268 still rechecks
         * for null each call.
         */
        public boolean method_6264() {
            return this.ghost.method_5968() != null;
        }

        /**
         * Resetting here makes every fresh activation count the full 85 calls before its first
         * shot.
         */
        public void method_6269() {
            this.cooldown = 0;
        }

        /**
         * Clears the flag that method_6268 keeps setting from cooldown, so it does not stay true
         * after the goal ends.
         */
        public void method_6270() {
            this.ghost.method_19540(false);
        }

        public boolean method_38846() {
            return true;
        }

        public void method_6268() {
            class_1309 livingEntity = this.ghost.method_5968();
            if (livingEntity == null) {
                return;
            }

            // The counter advances only while method_5858 is below 4096.0 (64 squared) and
            // method_6057 accepts the target.
            if (livingEntity.method_5858(this.ghost) < 4096.0D && this.ghost.method_6057(livingEntity)) {
                class_1937 world = this.ghost.field_6002;
                ++this.cooldown;
                // Fires only at exactly 10, and is skipped when method_5701 is true.
                if (this.cooldown == 10 && !this.ghost.method_5701()) {
                    world.method_8444(null, 1015, this.ghost.method_24515(), 0);
                }

                if (this.cooldown == 85) {
                    // e is how far along vec3d the shot starts. For example, ghost x 10 with vec3d
                    // x 0.5 gives an offset point at x 12; a target at x 20 then makes f = 20 - 12
                    // = 8.
                    double e = 4.0D;
                    class_243 vec3d = this.ghost.method_5828(1.0F);
                    double f = livingEntity.method_23317() - (this.ghost.method_23317() + vec3d.field_1352 * e);
                    // Aims from half a unit above the ghost's method_23323(0.5), matching the
                    // spawn height given to the fireball two lines below.
                    double g = livingEntity.method_23323(0.5D) - (0.5D + this.ghost.method_23323(0.5D));
                    double h = livingEntity.method_23321() - (this.ghost.method_23321() + vec3d.field_1350 * e);
                    if (!this.ghost.method_5701()) {
                        world.method_8444(null, 1016, this.ghost.method_24515(), 0);
                    }

                    class_1674 fireballEntity = new class_1674(world, this.ghost, f, g, h, 1);
                    fireballEntity.method_5814(this.ghost.method_23317() + vec3d.field_1352 * e, this.ghost.method_23323(0.5D) + 0.5D, fireballEntity.method_23321() + vec3d.field_1350 * e);
                    world.method_8649(fireballEntity);
                    // Going below zero adds the post-shot gap. Because the else branch only
                    // decrements positive values, a negative count stays where it is while the
                    // target is out of range or hidden.
                    this.cooldown = -40;
                }
            } else if (this.cooldown > 0) {
                // A positive count winds back one per call instead of resetting, so a brief loss
                // of sight only delays the shot.
                --this.cooldown;
            }

            // True only while cooldown is 11 through 84, i.e. from just after the warning until
            // the shot.
            this.ghost.method_19540(this.cooldown > 10);
            // Called on every call, whether or not a shot fired.
            this.ghost.method_6104(class_1268.field_5808);
        }
    }
}
