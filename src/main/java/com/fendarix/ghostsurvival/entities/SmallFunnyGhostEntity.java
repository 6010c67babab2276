/*
 * Gives a small walking melee ghost a random variant, a kill report on death and GeckoLib
 * animations. The variant id sits in a tracked int that spawn initialisation fills and NBT saves
 * and loads under "Variant"; getVariant masks it to 0–255 before the enum lookup. method_6078 lets
 * super finish the death, then adds a kill through the server's GameTimerAccess. A movement
 * controller loops walk or idle, and an attack controller plays the "atk" clip once per field_6252
 * trigger.
 */
package com.fendarix.ghostsurvival.entities;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.fendarix.ghostsurvival.commands.GameTimerAccess;
import com.fendarix.ghostsurvival.entities.variants.SmallFunnyGhostVariant;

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

public class SmallFunnyGhostEntity extends BaseWalkingMeleeGhostEntity implements IAnimatable {
    private final AnimationFactory factory = new AnimationFactory(this);
    private static final class_2940<Integer> DATA_ID_TYPE_VARIANT =
            class_2945.method_12791(SmallFunnyGhostEntity.class, class_2943.field_13327);

    public SmallFunnyGhostEntity(class_1299<? extends BaseWalkingMeleeGhostEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Variant", this.getTypeVariant());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // The value is stored without masking, and getVariant masks it later, so a saved 259 reads
        // back as byId(3).
        this.field_6011.method_12778(DATA_ID_TYPE_VARIANT, nbt.method_10550("Variant"));
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // getVariant sees this default 0 until method_5943 or an NBT read replaces it.
        this.field_6011.method_12784(DATA_ID_TYPE_VARIANT, 0);
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        super.method_6078(damageSource);

        // The kill counts only when the world's field_9236 flag is false and the source differs
        // from class_1282.field_5849.
        if(!this.method_37908().field_9236 && damageSource != class_1282.field_5849) {
            MinecraftServer server = this.method_5682();
            assert server != null;
            // The assert does nothing without -ea, which leaves requireNonNull to throw on a null
            // server. CommandSyntaxException is swallowed so a failed addKill does not abort the
            // death.
            try {
                ((GameTimerAccess) server).addKill(Objects.requireNonNull(this.method_5682()).method_3845());
            } catch (CommandSyntaxException ignored) {

            }
        }
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // A random constant chosen with field_5974 is set before super, so the variant exists by
        // the time the base initialisation returns.
        SmallFunnyGhostVariant variant = class_156.method_27173(SmallFunnyGhostVariant.values(), this.field_5974);
        setVariant(variant);
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    public SmallFunnyGhostVariant getVariant() {
        return SmallFunnyGhostVariant.byId(this.getTypeVariant() & 255);
    }

    private int getTypeVariant() {
        return this.field_6011.method_12789(DATA_ID_TYPE_VARIANT);
    }

    private void setVariant(SmallFunnyGhostVariant variant) {
        this.field_6011.method_12778(DATA_ID_TYPE_VARIANT, variant.getId() & 255);
    }

    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.small_funny_ghost.walk", true));
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.small_funny_ghost.idle", true));
        }
        return PlayState.CONTINUE;
    }

    private <E extends IAnimatable>PlayState predicateAttack(AnimationEvent<E> event) {
        // Requires field_6252 and a Stopped controller, so a running attack is not restarted.
        // markNeedsReload lets the same non-looping clip play again, and resetting the flag ties
        // one play to each trigger.
        if(this.field_6252 && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.small_funny_ghost.atk", false));
            this.field_6252 = false;
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        // Both controllers use zero-tick transitions, and keeping the attack separate lets it
        // overlay walk or idle.
        animationData.addAnimationController(new AnimationController(this, "small_funny_ghost_controller", 0f, this::predicate));
        animationData.addAnimationController(new AnimationController(this, "small_funny_ghost_controller_attack", 0, this::predicateAttack));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
