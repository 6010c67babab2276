/*
 * Subclass of class_1366 that adds no behaviour of its own: its only constructor passes the mob,
 * speed and pause flag straight to the superclass.
 */
package com.fendarix.ghostsurvival.entities.goals;

import net.minecraft.class_1314;
import net.minecraft.class_1366;

/**
 * The boss's melee attack goal.
 */
public class CustomMeleeAttack extends class_1366 {
    public CustomMeleeAttack(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        super(mob, speed, pauseWhenMobIdle);
    }
}
