/*
 * Defines a walking melee ghost with a random variant, GeckoLib walk, idle, death and attack
 * animations, and a kill report on death. The variant is an int in field_6011 under
 * DATA_ID_TYPE_VARIANT. It is registered as 0 in method_5693, randomized in method_5943, saved and
 * loaded under the "Variant" NBT key, and read back masked to 8 bits. method_6078 calls addKill on
 * the server cast to GameTimerAccess, except when field_9236 is true or the source is
 * class_1282.field_5849. Unlike the flying ghost, an addKill failure is rethrown.
 */
package com.fendarix.ghostsurvival.entities;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.fendarix.ghostsurvival.commands.GameTimerAccess;
import com.fendarix.ghostsurvival.entities.variants.BigScaryGhostVariant;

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

public class BigScaryGhostEntity extends BaseWalkingMeleeGhostEntity implements IAnimatable {
    /**
     * Each entity has its own factory, created at construction and returned by getFactory.
     */
    private final AnimationFactory factory = new AnimationFactory(this);
    /**
     * One key shared by all instances, assigned in the static block.
     */
    private static final class_2940<Integer> DATA_ID_TYPE_VARIANT;

    public BigScaryGhostEntity(class_1299<? extends BaseWalkingMeleeGhostEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Stores the raw tracked int.
        nbt.method_10569("Variant", this.getTypeVariant());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Loaded without masking; getVariant applies & 255 on read.
        this.field_6011.method_12778(DATA_ID_TYPE_VARIANT, nbt.method_10550("Variant"));
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Registered after super so the key holds 0 before any read or load.
        this.field_6011.method_12784(DATA_ID_TYPE_VARIANT, 0);
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        super.method_6078(damageSource);
        // No kill is counted for class_1282.field_5849 deaths or when field_9236 is true.
        if (!this.method_37908().field_9236 && damageSource != class_1282.field_5849) {
            MinecraftServer server = this.method_5682();
            // Only checked with assertions enabled; requireNonNull throws for a null server
            // regardless.
            assert server != null;
            try {
                ((GameTimerAccess) server).addKill(Objects.requireNonNull(this.method_5682()).method_3845());
            } catch (CommandSyntaxException e) {
                // A CommandSyntaxException from addKill is rethrown unchecked, so it propagates
                // out of method_6078.
                throw new RuntimeException(e);
            }

        }
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // The variant is picked from all values with field_5974 before super runs.
        BigScaryGhostVariant variant = class_156.method_27173(BigScaryGhostVariant.values(), this.field_5974);
        this.setVariant(variant);
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    public BigScaryGhostVariant getVariant() {
        // Masks to the low 8 bits; a stored 258 reads as byId(2).
        return BigScaryGhostVariant.byId(this.getTypeVariant() & 255);
    }

    private int getTypeVariant() {
        return this.field_6011.method_12789(DATA_ID_TYPE_VARIANT);
    }

    private void setVariant(BigScaryGhostVariant variant) {
        // Stores the id masked to 0–255.
        this.field_6011.method_12778(DATA_ID_TYPE_VARIANT, variant.getId() & 255);
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // While method_29504 is true the death animation plays once with no loop; otherwise walk
        // or idle loops depending on event.isMoving().
        if (!this.method_29504()) {
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.big_scary_ghost.walk", true));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.big_scary_ghost.idle", true));
            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.big_scary_ghost.death", false));
        }
        return PlayState.CONTINUE;
    }

    private <E extends IAnimatable> PlayState predicateAttack(AnimationEvent<E> event) {
        // field_6252 is consumed: it is set false once the attack starts, so each true value plays
        // at most one attack. If it turns true during a running attack, it waits until the
        // controller is Stopped.
        if (this.field_6252 && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.big_scary_ghost.attack", false));
            this.field_6252 = false;
        }
        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData animationData) {
        // Two controllers with 0 transition: one for movement and death, one for the attack.
        animationData.addAnimationController(new AnimationController<>(this, "big_scary_ghost_controller", 0,
                this::predicate));
        animationData.addAnimationController(new AnimationController<>(this, "big_scary_ghost_controller_attack", 0,
                this::predicateAttack));
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    static {
        DATA_ID_TYPE_VARIANT = class_2945.method_12791(BigScaryGhostEntity.class, class_2943.field_13327);
    }
}
