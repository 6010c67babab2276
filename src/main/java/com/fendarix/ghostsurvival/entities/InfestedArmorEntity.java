/*
 * Gives a walking melee ghost a random appearance variant and GeckoLib animations. method_5943
 * picks an enum constant and stores its id in a tracked int that method_5693 registers.
 * method_5652 and method_5749 copy that int to and from the "Variant" NBT key so it survives
 * reloads, and getVariant turns it back into the enum. Each tick the entity looks for nearby
 * players and adds or removes a class_1294.field_5909 effect. One controller picks walk or idle
 * from movement, and the other plays a one-shot attack when field_6252 is set.
 */
package com.fendarix.ghostsurvival.entities;

import com.fendarix.ghostsurvival.entities.variants.InfestedArmorVariant;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.class_1266;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1315;
import net.minecraft.class_156;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3730;
import net.minecraft.class_4051;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class InfestedArmorEntity extends BaseWalkingMeleeGhostEntity implements IAnimatable {
    private final AnimationFactory factory = new AnimationFactory(this);
    private static final class_2940<Integer> DATA_ID_TYPE_VARIANT =
            class_2945.method_12791(InfestedArmorEntity.class, class_2943.field_13327);

    public InfestedArmorEntity(class_1299<? extends BaseWalkingMeleeGhostEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Starts from the class_1588 base builder. Only health and damage vary per caller; the other
     * three attributes are fixed at 32.0, 1.0 and 0.35 for every entity built from this.
     */
    public static class_5132.class_5133 createGhostAttributes(float health, float damage) {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, health)
                .method_26868(class_5134.field_23721, damage)
                .method_26868(class_5134.field_23717, 32.0D)
                .method_26868(class_5134.field_23718, 1.0D)
                .method_26868(class_5134.field_23719, 0.35D);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Variant", this.getTypeVariant());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // The saved int is stored unmasked and only masked on read, so a stored 257 comes back
        // through getVariant as byId(1).
        this.field_6011.method_12778(DATA_ID_TYPE_VARIANT, nbt.method_10550("Variant"));
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(DATA_ID_TYPE_VARIANT, 0);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Slowed down while no player is within 10 blocks
        List<class_1657> player = this.method_37908().method_18464(
                class_4051.method_36625().method_18418(10.0),
                this,
                new class_238(this.method_23317() - 10, this.method_23318() - 10, this.method_23321() - 10, this.method_23317() + 10,this.method_23318() + 10,this.method_23321() + 10)
        );

        // This check runs every tick. While the list is empty the 1000-tick effect at level 255 is
        // applied again, so it cannot run out while no player is near; the first tick a player is
        // in range removes it at once.
        if(player.isEmpty()) {
            this.method_6092(new class_1293(class_1294.field_5909, 1000, 255, false, false));
        } else {
            this.method_6016(class_1294.field_5909);
        }
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // The variant is drawn using this entity's field_5974 random source and set before super,
        // so it is already stored when the rest of spawn initialisation runs.
        InfestedArmorVariant variant = class_156.method_27173(InfestedArmorVariant.values(), this.field_5974);
        setVariant(variant);
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    public InfestedArmorVariant getVariant() {
        return InfestedArmorVariant.byId(this.getTypeVariant() & 255);
    }

    private int getTypeVariant() {
        return this.field_6011.method_12789(DATA_ID_TYPE_VARIANT);
    }

    private void setVariant(InfestedArmorVariant variant) {
        this.field_6011.method_12778(DATA_ID_TYPE_VARIANT, variant.getId() & 255);
    }

    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.infested_armor.walk", true));
        } else {
            // The idle clip's loop flag is false, so it plays through once, while the walk clip
            // loops.
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.infested_armor.idle", false));
        }
        return PlayState.CONTINUE;
    }

    private <E extends IAnimatable>PlayState predicateAttack(AnimationEvent<E> event) {
        // Waits for field_6252 and for the controller to be Stopped, so a swing never cuts into
        // one still playing. markNeedsReload lets the same one-shot clip start over, and clearing
        // the flag means one trigger yields one play.
        if(this.field_6252 && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.infested_armor.attack", false));
            this.field_6252 = false;
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        animationData.addAnimationController(new AnimationController(this, "infested_armor_controller", 0f, this::predicate));
        animationData.addAnimationController(new AnimationController(this, "infested_armor_controller_attack", 0, this::predicateAttack));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
