/*
 * Defines a flying ghost with a random variant, two GeckoLib animation controllers and a kill
 * report on death. The variant is an int in field_6011 under DATA_ID_TYPE_VARIANT. method_5693
 * registers it with 0, method_5943 picks a random value at spawn, method_5652 and method_5749 copy
 * it to and from the "Variant" NBT key, and getVariant reads it back masked to 8 bits. On
 * method_6078, the server, cast to GameTimerAccess, receives addKill unless field_9236 is true or
 * the source is class_1282.field_5849.
 */
package com.fendarix.ghostsurvival.entities;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.fendarix.ghostsurvival.commands.GameTimerAccess;
import com.fendarix.ghostsurvival.entities.variants.BigFunnyGhostVariant;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1315;
import net.minecraft.class_156;
import net.minecraft.class_1588;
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

public class BigFunnyGhostEntity extends BaseFlyingGhostEntity implements IAnimatable {
    /**
     * Each entity gets its own factory, created at construction and returned through getFactory.
     */
    private final AnimationFactory factory = new AnimationFactory(this);
    /**
     * One key shared by all instances of this class, created in the static block.
     */
    private static final class_2940<Integer> DATA_ID_TYPE_VARIANT;

    public BigFunnyGhostEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Writes the tracked int as stored, without masking.
        nbt.method_10569("Variant", this.getTypeVariant());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // The loaded value goes into the tracker unmasked; the & 255 is applied only when
        // getVariant reads it.
        this.field_6011.method_12778(DATA_ID_TYPE_VARIANT, nbt.method_10550("Variant"));
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Registered after super.method_5693 so the key exists with 0 before any read or NBT load;
        // it stays 0 until method_5943 or method_5749 replaces it.
        this.field_6011.method_12784(DATA_ID_TYPE_VARIANT, 0);
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        super.method_6078(damageSource);
        // Deaths from class_1282.field_5849 add no kill, and neither do calls where field_9236 is
        // true.
        if (!this.method_37908().field_9236 && damageSource != class_1282.field_5849) {
            MinecraftServer server = this.method_5682();
            // This assert runs only with assertions enabled; requireNonNull on the next statement
            // throws for a null server either way.
            assert server != null;
            try {
                ((GameTimerAccess) server).addKill(Objects.requireNonNull(this.method_5682()).method_3845());
            } catch (CommandSyntaxException ignored) {
            }
        }
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // The variant is picked from all enum values using field_5974 before super runs, so super
        // already sees it set.
        BigFunnyGhostVariant variant = class_156.method_27173(BigFunnyGhostVariant.values(), this.field_5974);
        this.setVariant(variant);
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    public BigFunnyGhostVariant getVariant() {
        // & 255 keeps the low 8 bits; for example, a stored 257 reads as byId(1).
        return BigFunnyGhostVariant.byId(this.getTypeVariant() & 255);
    }

    private int getTypeVariant() {
        return this.field_6011.method_12789(DATA_ID_TYPE_VARIANT);
    }

    private void setVariant(BigFunnyGhostVariant variant) {
        // The id is masked to 0–255 before storing.
        this.field_6011.method_12778(DATA_ID_TYPE_VARIANT, variant.getId() & 255);
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Both animations loop; the choice follows event.isMoving() on each call.
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.big_funny_ghost.fly", true));
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.big_funny_ghost.idle", true));
        }
        return PlayState.CONTINUE;
    }

    private <E extends IAnimatable> PlayState predicateAttack(AnimationEvent<E> event) {
        // The one-shot attack restarts only after the previous run has stopped. method_6510 is
        // never cleared here, so while it stays true the attack replays each time it stops.
        if (this.method_6510() && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            // Forces the controller to start the same attack animation over from a stopped state.
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.big_funny_ghost.attack", false));
        }
        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData animationData) {
        // Two controllers with 0 transition run side by side: one for fly or idle, one for the
        // attack.
        animationData.addAnimationController(new AnimationController<>(this, "big_funny_ghost_controller", 0,
                this::predicate));
        animationData.addAnimationController(new AnimationController<>(this, "big_funny_ghost_controller_attack", 0,
                this::predicateAttack));
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    static {
        DATA_ID_TYPE_VARIANT = class_2945.method_12791(BigFunnyGhostEntity.class, class_2943.field_13327);
    }
}
