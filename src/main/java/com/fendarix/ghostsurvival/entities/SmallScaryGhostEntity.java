/*
 * Defines a small flying ghost mob that carries a colour variant, plays movement and attack
 * animations, and credits a kill to the server when it dies. The variant lives in a tracked
 * integer that starts at 0. method_5943 chooses it from SmallScaryGhostVariant, it is copied into
 * and out of nbt under the key Variant, and getVariant reads it back. Two animation controllers
 * run side by side: one loops fly or idle, the other plays a one-shot attack.
 */
package com.fendarix.ghostsurvival.entities;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.fendarix.ghostsurvival.commands.GameTimerAccess;
import com.fendarix.ghostsurvival.entities.variants.SmallScaryGhostVariant;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1315;
import net.minecraft.class_156;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3730;
import net.minecraft.class_5425;
import net.minecraft.server.MinecraftServer;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class SmallScaryGhostEntity extends BaseFlyingGhostEntity implements IAnimatable {
	private final AnimationFactory factory = new AnimationFactory(this);

	public SmallScaryGhostEntity(class_1299<? extends SmallScaryGhostEntity> entityType, class_1937 world) {
		super(entityType, world);
	}

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		// Stores the raw tracked integer, so reading it back in method_5749 restores the same
		// variant.
		nbt.method_10569("Variant", this.getTypeVariant());
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		// Writes the saved id straight into the tracked value without masking; getVariant masks
		// and wraps it only when it is read.
		this.field_6011.method_12778(DATA_ID_TYPE_VARIANT, nbt.method_10550("Variant"));
	}

	/**
	 * Tracked integer holding the variant id, registered against this class and given its starting
	 * value in method_5693.
	 */
	private static final class_2940<Integer> DATA_ID_TYPE_VARIANT = class_2945.method_12791(SmallScaryGhostEntity.class,
			class_2943.field_13327);

	@Override
	protected void method_5693() {
		super.method_5693();
		// Every ghost starts as DEFAULT (id 0) until method_5943 or method_5749 replaces the
		// value.
		this.field_6011.method_12784(DATA_ID_TYPE_VARIANT, 0);
	}

	@Override
	public void method_6078(class_1282 source) {
		super.method_6078(source);
		// The kill is credited only where the world's field_9236 is false, and deaths from
		// class_1282.field_5849 are left out of the count.
		if(!this.method_37908().field_9236 && !(source == class_1282.field_5849)) {
			MinecraftServer server = this.method_5682();
			// The assert only runs with assertions enabled; requireNonNull below throws
			// NullPointerException if there is no server.
			assert server != null;
			try {
				((GameTimerAccess) server).addKill(Objects.requireNonNull(this.method_5682()).method_3845());
			} catch (CommandSyntaxException e) {
				// addKill may throw the checked CommandSyntaxException, which is rethrown
				// unchecked so the failure propagates out of this method.
				throw new RuntimeException(e);
			}
		}
	}


	@Override
	public class_1315 method_5943(class_5425 world, class_1266 difficulty,
								 class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
		// Chooses one of the three variants through class_156.method_27173 using field_5974,
		// before super runs, so the variant is set whatever super returns.
		SmallScaryGhostVariant variant = class_156.method_27173(SmallScaryGhostVariant.values(), this.field_5974);
		this.setVariant(variant);
		return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
	}

	public SmallScaryGhostVariant getVariant() {
		// Masking with 255 keeps the index non-negative before byId wraps it modulo 3: stored 257
		// gives 1 (WHITE), stored -1 gives 255, and 255 % 3 = 0 (DEFAULT).
		return SmallScaryGhostVariant.byId(this.getTypeVariant() & 255);
	}

	private int getTypeVariant() {
		return this.field_6011.method_12789(DATA_ID_TYPE_VARIANT);
	}

	private void setVariant(SmallScaryGhostVariant variant) {
		// Ids 0 to 2 pass through the mask unchanged.
		this.field_6011.method_12778(DATA_ID_TYPE_VARIANT, variant.getId() & 255);
	}

	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		// Moving picks the looping fly clip and standing still picks the looping idle clip;
		// returning CONTINUE keeps this controller playing.
		if (event.isMoving()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.small_scary_ghost.fly", true));
		} else {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.small_scary_ghost.idle", true));
		}

		return PlayState.CONTINUE;
	}

	private <E extends IAnimatable> PlayState predicateAttack(AnimationEvent<E> event) {

		// Waiting for the Stopped state lets one attack clip finish before another starts, instead
		// of restarting it each time this predicate runs while method_6510 is true.
		if (this.method_6510() && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			// A reload is requested so the same non-looping clip plays again from its start after
			// it has stopped.
			event.getController().markNeedsReload();
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.small_scary_ghost.attack", false));
		}

		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData animationData) {
		// Separate controllers with zero transition time let the attack clip play on top of the
		// fly or idle loop.
		animationData.addAnimationController(new AnimationController<>(this, "small_scary_ghost_controller", 0, this::predicate));
		animationData.addAnimationController(new AnimationController<>(this, "small_scary_ghost_controller_attack", 0, this::predicateAttack));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
