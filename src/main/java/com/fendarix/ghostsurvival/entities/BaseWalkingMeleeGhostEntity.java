/*
 * Gives walking ghost subclasses a fixed set of goals, attributes, sounds and sizing. Unlike the
 * flying base, method_5959 does not call super. It puts class_1366 at priority 1 above class_1394,
 * class_1361 and class_1376, and targets through class_1399 and then class_1400 for players.
 */
package com.fendarix.ghostsurvival.entities;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1310;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public abstract class BaseWalkingMeleeGhostEntity extends BaseGhost {
	
	protected BaseWalkingMeleeGhostEntity(class_1299<? extends BaseWalkingMeleeGhostEntity> entityType, class_1937 world) {
		super(entityType, world);
	}
	
	protected void method_5959() {
		this.field_6201.method_6277(5, new class_1394(this, 1.0));
		this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
		// This goal shares priority 6 with the class_1361 goal above it.
		this.field_6201.method_6277(6, new class_1376(this));
		this.field_6201.method_6277(1, new class_1366(this, 1.0, false));
		this.field_6185.method_6277(1, (new class_1399(this)));
		this.field_6185.method_6277(2, new class_1400(this, class_1657.class, false));
	}
	
	public static class_5132.class_5133 createGhostAttributes(float health, float damage) {
		// The fixed values 32.0, 1.0 and 0.25 match BaseFlyingGhostEntity.createGhostAttributes;
		// only health and damage vary.
		return class_1588.method_26918().method_26868(class_5134.field_23716, health).method_26868(class_5134.field_23721, damage).method_26868(class_5134.field_23717, 32.0).method_26868(class_5134.field_23718, 1.0).method_26868(class_5134.field_23719, 0.25);
	}
	
	protected class_3414 method_5994() {
		return class_3417.field_14812;
	}

	protected class_3414 method_6002() {
		return class_3417.field_14964;
	}

	protected class_3414 method_6011(class_1282 source) {
		return class_3417.field_15072;
	}
	
	public class_1310 method_6046() {
		return class_1310.field_6289;
	}

	protected float method_18394(class_4050 pose, class_4048 dimensions) {
		// Returns 1.74 for every pose and dimensions, ignoring both arguments.
		return 1.74F;
	}
	
	public double method_5678() {
		return -0.6;
	}
}
