/*
 * Gives a flying ghost a random variant, a kill report on death and GeckoLib animations. The
 * variant id lives in a tracked int that is set at spawn initialisation, copied to and from the
 * "Variant" NBT key, and masked to 0–255 when read back as an enum. method_6078 hands a kill to
 * the server through GameTimerAccess after normal death handling. One controller loops fly or idle
 * based on movement; the other replays the attack clip while method_6510() holds.
 */
package com.fendarix.ghostsurvival.entities;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.fendarix.ghostsurvival.commands.GameTimerAccess;
import com.fendarix.ghostsurvival.entities.variants.MediumFunnyGhostVariant;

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

public class MediumFunnyGhostEntity extends BaseFlyingGhostEntity implements IAnimatable {
    private final AnimationFactory factory = new AnimationFactory(this);
    private static final class_2940<Integer> DATA_ID_TYPE_VARIANT =
            class_2945.method_12791(MediumFunnyGhostEntity.class, class_2943.field_13327);

    public MediumFunnyGhostEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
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
        this.field_6011.method_12778(DATA_ID_TYPE_VARIANT, nbt.method_10550("Variant"));
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(DATA_ID_TYPE_VARIANT, 0);
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        super.method_6078(damageSource);

        // No kill is counted when the world's field_9236 flag is set or when the source is
        // class_1282.field_5849. super has already run, so skipping this changes nothing else
        // about the death.
        if(!this.method_37908().field_9236 && damageSource != class_1282.field_5849) {
            MinecraftServer server = this.method_5682();
            // This is checked only when Java assertions are enabled; otherwise a null server
            // reaches requireNonNull, which throws a NullPointerException.
            assert server != null;
            try {
                ((GameTimerAccess) server).addKill(Objects.requireNonNull(this.method_5682()).method_3845());
            } catch (CommandSyntaxException ignored) {

            }
        }
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        MediumFunnyGhostVariant variant = class_156.method_27173(MediumFunnyGhostVariant.values(), this.field_5974);
        setVariant(variant);
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    public MediumFunnyGhostVariant getVariant() {
        // An id read from NBT is not masked when stored, so masking here matters: a saved 300
        // resolves as byId(44).
        return MediumFunnyGhostVariant.byId(this.getTypeVariant() & 255);
    }

    private int getTypeVariant() {
        return this.field_6011.method_12789(DATA_ID_TYPE_VARIANT);
    }

    private void setVariant(MediumFunnyGhostVariant variant) {
        this.field_6011.method_12778(DATA_ID_TYPE_VARIANT, variant.getId() & 255);
    }

    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.medium_funny_ghost.fly", true));
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.medium_funny_ghost.idle", true));
        }
        return PlayState.CONTINUE;
    }

    private <E extends IAnimatable>PlayState predicateAttack(AnimationEvent<E> event) {
        // method_6510() is read fresh on each call and nothing here resets it, so while it stays
        // true the clip restarts each time the previous play reaches Stopped. markNeedsReload lets
        // the same one-shot clip run again.
        if(this.method_6510() && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.medium_funny_ghost.attack", false));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        // Transition length 0 on both controllers makes clip changes snap, and the separate attack
        // controller plays over fly or idle rather than replacing it.
        animationData.addAnimationController(new AnimationController(this, "medium_funny_ghost_controller", 0f, this::predicate));
        animationData.addAnimationController(new AnimationController(this, "medium_funny_ghost_controller_attack", 0, this::predicateAttack));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
