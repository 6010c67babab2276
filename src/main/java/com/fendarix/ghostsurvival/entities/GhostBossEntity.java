/*
 * Defines the boss ghost: a walking melee entity with its own goal list, a boss bar showing its
 * health, a random variant and GeckoLib animations. The bar is shown to players passed to
 * method_5837 and hidden from those passed to method_5742; method_5958 refreshes its fill. The
 * variant is an int in field_6011, handled as in the other ghosts. When method_6078 runs and
 * method_8608 is false, the server, cast to GameTimerAccess, gets winGame instead of a kill count.
 */
package com.fendarix.ghostsurvival.entities;

import com.fendarix.ghostsurvival.commands.GameTimerAccess;
import com.fendarix.ghostsurvival.entities.goals.CustomMeleeAttack;
import com.fendarix.ghostsurvival.entities.variants.GhostBossVariant;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.class_1259;
import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1315;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3213;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class GhostBossEntity extends BaseWalkingMeleeGhostEntity implements IAnimatable {

    /**
     * Each entity has its own factory, created at construction and handed out by getFactory.
     */
    private final AnimationFactory factory = new AnimationFactory(this);
    /**
     * Built in the field initializer from method_5476() at construction; method_5406(true) returns
     * the bar, which is cast back to class_3213.
     */
    private final class_3213 bossBar = (class_3213)(new class_3213(this.method_5476(), class_1259.class_1260.field_5783, class_1259.class_1261.field_5795)).method_5406(true);
    /**
     * One key shared by all boss instances, set in the static block.
     */
    private static final class_2940<Integer> DATA_ID_TYPE_VARIANT;

    public GhostBossEntity(class_1299<? extends BaseWalkingMeleeGhostEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
        // Same wander and look entries as the shooting ghost, but number 1 goes to
        // CustomMeleeAttack with 1.0 and false.
        this.field_6201.method_6277(5, new class_1394(this, 1.0D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(6, new class_1376(this));
        this.field_6201.method_6277(1, new CustomMeleeAttack(this, 1.0D, false));
        this.field_6185.method_6277(1, new class_1399(this));
        // Passes false here where the shooting ghost passes true.
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, false));
    }

    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Saves the raw tracked int under "Variant".
        nbt.method_10569("Variant", this.getTypeVariant());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Loaded unmasked; getVariant masks on read.
        this.field_6011.method_12778(DATA_ID_TYPE_VARIANT, nbt.method_10550("Variant"));
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Registered after super so the key exists with 0 before any read or load.
        this.field_6011.method_12784(DATA_ID_TYPE_VARIANT, 0);
    }

    protected void method_5958() {
        super.method_5958();
        // The bar gets the ratio of the two values after super runs; for example, 150 over 300
        // gives 0.5.
        this.bossBar.method_5408(this.method_6032() / this.method_6063());
    }

    public void method_5837(class_3222 player) {
        super.method_5837(player);
        // Adds the player to the bar; method_5742 below removes them again.
        this.bossBar.method_14088(player);
    }

    public void method_5742(class_3222 player) {
        super.method_5742(player);
        this.bossBar.method_14089(player);
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        super.method_6078(damageSource);
        class_1937 world = this.method_37908();
        // Unlike the other ghosts, no damage source is excluded: any death where method_8608 is
        // false calls winGame. requireNonNull throws if method_8503 returns null.
        if (world != null && !world.method_8608()) {
            ((GameTimerAccess) Objects.requireNonNull(world.method_8503())).winGame();
        }
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // The variant is chosen from all values with field_5974 before super runs.
        GhostBossVariant variant = class_156.method_27173(GhostBossVariant.values(), this.field_5974);
        this.setVariant(variant);
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    public GhostBossVariant getVariant() {
        // Masks to the low 8 bits before the byId lookup.
        return GhostBossVariant.byId(this.getTypeVariant() & 255);
    }

    private int getTypeVariant() {
        return this.field_6011.method_12789(DATA_ID_TYPE_VARIANT);
    }

    private void setVariant(GhostBossVariant variant) {
        // Stores the id masked to 0–255.
        this.field_6011.method_12778(DATA_ID_TYPE_VARIANT, variant.getId() & 255);
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // While method_29504 is true the death animation plays once; otherwise walk or idle loops
        // based on event.isMoving().
        if (!this.method_29504()) {
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ghost_boss.walk", true));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ghost_boss.idle", true));
            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ghost_boss.death", false));
        }
        return PlayState.CONTINUE;
    }

    private <E extends IAnimatable> PlayState predicateAttack(AnimationEvent<E> event) {
        // field_6252 is cleared when the attack starts, so each true value gives at most one
        // attack, started only once the controller is Stopped.
        if (this.field_6252 && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ghost_boss.attack", false));
            this.field_6252 = false;
        }
        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData animationData) {
        // Two controllers with 0 transition: one for movement and death, one for the attack.
        animationData.addAnimationController(new AnimationController<>(this, "ghost_boss_controller", 0,
                this::predicate));
        animationData.addAnimationController(new AnimationController<>(this, "ghost_boss_controller_attack", 0,
                this::predicateAttack));
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    static {
        // The key is registered against GhostBossEntity.class with class_2943.field_13327.
        DATA_ID_TYPE_VARIANT = class_2945.method_12791(GhostBossEntity.class, class_2943.field_13327);
    }
}
