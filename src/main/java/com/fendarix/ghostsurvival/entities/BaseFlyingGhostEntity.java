/*
 * Makes ghosts fly. It installs its own move control, which pushes velocity straight toward a
 * requested point, and registers two inner goals that feed that control. ChargeTargetGoal flies at
 * the current target and attacks on contact. WanderGoal picks open spots near an optional bounds
 * anchor. A charging bit lives in the tracked byte VEX_FLAGS, and the anchor is saved to NBT and
 * restored from it.
 */
package com.fendarix.ghostsurvival.entities;

import com.fendarix.ghostsurvival.GhostSurvival;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1313;
import net.minecraft.class_1315;
import net.minecraft.class_1335;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

public abstract class BaseFlyingGhostEntity extends BaseGhost {
	
	/**
	 * Anchor for WanderGoal. When it is null, the goal uses the entity's own method_24515 position
	 * instead.
	 */
	@Nullable
	private class_2338 bounds;

	protected BaseFlyingGhostEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
		super(entityType, world);
		// Replacing field_6207 sends every method_6239 call from the goals into
		// BaseFlyingGhostMoveControl.
		this.field_6207 = new BaseFlyingGhostEntity.BaseFlyingGhostMoveControl(this);
		this.field_6194 = 3;
	}

	public void method_5784(class_1313 movementType, class_243 movement) {
		super.method_5784(movementType, movement);
		this.method_5852();
	}

	public void method_5773() {
		// field_5960 is true only while the superclass tick runs and is reset before
		// method_5875(true).
		this.field_5960 = true;
		super.method_5773();
		this.field_5960 = false;
		this.method_5875(true);
	}

	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		// Bounds load only when BoundX is present. method_5652 writes the three keys together, so
		// an entity saved with null bounds loads with null bounds.
		if(nbt.method_10545("BoundX")){
			this.bounds = new class_2338(nbt.method_10550("BoundX"), nbt.method_10550("BoundY"), nbt.method_10550("BoundZ"));
		}
	}

	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		if(this.bounds != null){
			nbt.method_10569("BoundX", this.bounds.method_10263());
			nbt.method_10569("BoundY", this.bounds.method_10264());
			nbt.method_10569("BoundZ", this.bounds.method_10260());
		}
	}

	@Nullable
	public class_2338 getBounds() {
		return this.bounds;
	}

	public void setBounds(@Nullable class_2338 bounds) {
		this.bounds = bounds;
	}

	protected void method_5959() {
		super.method_5959();
		this.field_6201.method_6277(1, new BaseFlyingGhostEntity.ChargeTargetGoal());
		this.field_6201.method_6277(2, new BaseFlyingGhostEntity.WanderGoal());
		// These goals are added after super.method_5959(). field_6201 holds charge at 1, wander at
		// 2 and class_1361 at 3; field_6185 holds class_1399 at 0 and class_1400 for players at 1.
		this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 32.0F, 1.0F));
		this.field_6185.method_6277(0, (new class_1399(this)).method_6318());
		this.field_6185.method_6277(1, new class_1400(this, class_1657.class, false));
	}

	public static class_5132.class_5133 createGhostAttributes(float health, float damage) {
		// Health and damage come from the caller. The other three values (32.0, 1.0, 0.25) are
		// fixed for every subclass that uses this builder.
		return class_1588.method_26918().method_26868(class_5134.field_23716, health).method_26868(class_5134.field_23721, damage).method_26868(class_5134.field_23717, 32.0).method_26868(class_5134.field_23718, 1.0).method_26868(class_5134.field_23719, 0.25);
	}

	protected void method_5693() {
		super.method_5693();
		// The byte starts at 0, so isCharging stays false until ChargeTargetGoal sets bit 1.
		this.field_6011.method_12784(VEX_FLAGS, (byte)0);
	}

	private boolean areFlagsSet(int mask) {
		int i = this.field_6011.method_12789(VEX_FLAGS);
		return (i & mask) != 0;
	}

	private void setVexFlag(int mask, boolean value) {
		// Read-modify-write that keeps the other bits. Setting mask 1 on 0 gives 1, and clearing
		// it gives 0 again. The & 255 keeps the value within one byte before the cast.
		int i = this.field_6011.method_12789(VEX_FLAGS);
		if (value) {
			i |= mask;
		} else {
			i &= ~mask;
		}

		this.field_6011.method_12778(VEX_FLAGS, (byte)(i & 255));
	}

	public boolean isCharging() {
		return this.areFlagsSet(1);
	}

	public void setCharging(boolean charging) {
		this.setVexFlag(1, charging);
		this.method_19540(charging);
	}

	protected class_3414 method_5994() {
		return class_3417.field_14813;
	}

	protected class_3414 method_6002() {
		return class_3417.field_14974;
	}

	protected class_3414 method_6011(class_1282 source) {
		return class_3417.field_15149;
	}

	public class_1310 method_6046() {
		return class_1310.field_6289;
	}

	@Nullable
	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
		// method_5984 runs with the world's random before the superclass finishes its own
		// handling.
		class_5819 random = world.method_8409();
		this.method_5984(random, difficulty);
		return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
	}

	protected static final class_2940<Byte> VEX_FLAGS = class_2945.method_12791(BaseFlyingGhostEntity.class, class_2943.field_13319);

	private class BaseFlyingGhostMoveControl extends class_1335 {
		public BaseFlyingGhostMoveControl(BaseFlyingGhostEntity owner) {
			super(owner);
		}

		public void method_6240() {
			// Velocity changes only in the field_6378 state; any other state leaves it as it is.
			if (this.field_6374 == class_1335.class_1336.field_6378) {
				class_243 vec3d = new class_243(this.field_6370 - BaseFlyingGhostEntity.this.method_23317(), this.field_6369 - BaseFlyingGhostEntity.this.method_23318(), this.field_6367 - BaseFlyingGhostEntity.this.method_23321());
				// vec3d points from the entity to the requested point (field_6370, field_6369,
				// field_6367), and d is its length.
				double d = vec3d.method_1033();
				// Once d falls below the bounding box's method_995 value, the control switches to
				// field_6377 and halves velocity.
				if (d < BaseFlyingGhostEntity.this.method_5829().method_995()) {
					this.field_6374 = class_1335.class_1336.field_6377;
					BaseFlyingGhostEntity.this.method_18799(BaseFlyingGhostEntity.this.method_18798().method_1021(0.5));
				} else {
					// Dividing by d normalizes the offset, so each tick adds a push of length
					// field_6372 * 0.05. For example, at speed 1.0 with an offset of (10, 0, 0), d
					// is 10 and velocity gains (0.05, 0, 0).
					BaseFlyingGhostEntity.this.method_18799(BaseFlyingGhostEntity.this.method_18798().method_1019(vec3d.method_1021(this.field_6372 * 0.05 / d)));
					if (BaseFlyingGhostEntity.this.method_5968() == null) {
						class_243 vec3d2 = BaseFlyingGhostEntity.this.method_18798();
						// With no target, the heading follows the horizontal velocity. 57.295776
						// is 180/π, so it turns the angle from radians to degrees, and the result
						// is negated for method_36456.
						BaseFlyingGhostEntity.this.method_36456(-((float)class_3532.method_15349(vec3d2.field_1352, vec3d2.field_1350)) * 57.295776F);
					} else {
						// With a target, the heading follows the horizontal offset to the target
						// instead, even while the ghost moves somewhere else.
						double e = BaseFlyingGhostEntity.this.method_5968().method_23317() - BaseFlyingGhostEntity.this.method_23317();
						double f = BaseFlyingGhostEntity.this.method_5968().method_23321() - BaseFlyingGhostEntity.this.method_23321();
						BaseFlyingGhostEntity.this.method_36456(-((float)class_3532.method_15349(e, f)) * 57.295776F);
					}

					BaseFlyingGhostEntity.this.field_6283 = BaseFlyingGhostEntity.this.method_36454();
				}
			}

		}
	}

	private class ChargeTargetGoal extends class_1352 {
		public ChargeTargetGoal() {
			this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
		}

		public boolean method_6264() {
			class_1309 livingEntity = BaseFlyingGhostEntity.this.method_5968();
			// Can start only when a target exists and passes method_5805, the move control reports
			// method_6241 false, a random draw from method_38848(7) comes up 0, and method_5858 to
			// the target exceeds 4.0.
			if (livingEntity != null && livingEntity.method_5805() && !BaseFlyingGhostEntity.this.method_5962().method_6241() && BaseFlyingGhostEntity.this.field_5974.method_43048(this.method_38848(7)) == 0) {
				return BaseFlyingGhostEntity.this.method_5858(livingEntity) > 4.0;
			} else {
				return false;
			}
		}

		public boolean method_6266() {
			// Continues only while the move control is busy, the charging bit is still set, and
			// the target still exists and passes method_5805. Clearing the bit after a hit
			// therefore ends the goal.
			return BaseFlyingGhostEntity.this.method_5962().method_6241() && BaseFlyingGhostEntity.this.isCharging() && BaseFlyingGhostEntity.this.method_5968() != null && BaseFlyingGhostEntity.this.method_5968().method_5805();
		}

		public void method_6269() {
			class_1309 livingEntity = BaseFlyingGhostEntity.this.method_5968();
			if (livingEntity != null) {
				class_243 vec3d = livingEntity.method_33571();
				// Heads for the target's method_33571 point at speed 1.0 and then sets the
				// charging bit.
				BaseFlyingGhostEntity.this.field_6207.method_6239(vec3d.field_1352, vec3d.field_1351, vec3d.field_1350, 1.0);
			}

			BaseFlyingGhostEntity.this.setCharging(true);
		}

		public void method_6270() {
			BaseFlyingGhostEntity.this.setCharging(false);
		}

		public boolean method_38846() {
			return true;
		}

		public void method_6268() {
			class_1309 livingEntity = BaseFlyingGhostEntity.this.method_5968();
			if (livingEntity != null) {
				// When the bounding boxes overlap, it swings the main hand, attacks through
				// method_6121 and clears charging, which makes method_6266 fail.
				if (BaseFlyingGhostEntity.this.method_5829().method_994(livingEntity.method_5829())) {
					BaseFlyingGhostEntity.this.method_6104(class_1268.field_5808);
					BaseFlyingGhostEntity.this.method_6121(livingEntity);
					BaseFlyingGhostEntity.this.setCharging(false);
				} else {
					double d = BaseFlyingGhostEntity.this.method_5858(livingEntity);
					// Otherwise, once method_5858 drops below 9.0, the move target is reset to the
					// target's current method_33571 point, so the charge follows it.
					if (d < 9.0) {
						class_243 vec3d = livingEntity.method_33571();
						BaseFlyingGhostEntity.this.field_6207.method_6239(vec3d.field_1352, vec3d.field_1351, vec3d.field_1350, 1.0);
					}
				}
			}

		}
	}

	private class WanderGoal extends class_1352 {
		public WanderGoal() {
			this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
		}

		public boolean method_6264() {
			// Uses the same random draw as the charge goal, but only requires that the move
			// control is not busy.
			return !BaseFlyingGhostEntity.this.method_5962().method_6241() && BaseFlyingGhostEntity.this.field_5974.method_43048(this.method_38848(7)) == 0;
		}

		public boolean method_6266() {
			return false;
		}

		public void method_6268() {
			class_2338 blockPos = BaseFlyingGhostEntity.this.getBounds();
			if (blockPos == null) {
				// Without bounds it falls back to its own method_24515 position and logs a warning
				// each time this happens.
				blockPos = BaseFlyingGhostEntity.this.method_24515();
				GhostSurvival.LOGGER.warn("Null");
			}

			for(int i = 0; i < 3; ++i) {
				// Up to three candidates are tried around the anchor. Each axis offset is the
				// difference of two method_43048(6) draws. The first candidate that passes
				// method_22347 is used; if all three fail, no move is set this time.
				class_2338 blockPos2 = blockPos.method_10069(BaseFlyingGhostEntity.this.field_5974.method_43048(6) - BaseFlyingGhostEntity.this.field_5974.method_43048(6), BaseFlyingGhostEntity.this.field_5974.method_43048(6) - BaseFlyingGhostEntity.this.field_5974.method_43048(6), BaseFlyingGhostEntity.this.field_5974.method_43048(6) - BaseFlyingGhostEntity.this.field_5974.method_43048(6));
				if (BaseFlyingGhostEntity.this.field_6002.method_22347(blockPos2)) {
					// Aims at the block centre (+0.5 on each axis) at speed 0.25, compared with
					// 1.0 when charging.
					BaseFlyingGhostEntity.this.field_6207.method_6239(blockPos2.method_10263() + 0.5, blockPos2.method_10264() + 0.5, blockPos2.method_10260() + 0.5, 0.25);
					if (BaseFlyingGhostEntity.this.method_5968() == null) {
						BaseFlyingGhostEntity.this.method_5988().method_6230(blockPos2.method_10263() + 0.5, blockPos2.method_10264() + 0.5, blockPos2.method_10260() + 0.5, 180.0F, 20.0F);
					}
					break;
				}
			}
		}
	}
}
