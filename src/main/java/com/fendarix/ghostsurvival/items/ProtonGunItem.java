/*
 * Defines a gun item that fires arrow projectiles, uses purple ghost essence stacks as ammo, and
 * plays a GeckoLib "fire" animation. Using the item sets a cooldown and calls shoot. Shoot looks
 * up ammo and, on the server, spawns the projectile and sends an animation sync to the shooter and
 * to every player tracking them. Outside creative mode it then uses up one ammo. onAnimationSync
 * receives that sync and loads the animation into the controller registered under controllerName
 * for the stack's ID.
 */
package com.fendarix.ghostsurvival.items;

import com.fendarix.ghostsurvival.registration.ModItems;
import com.fendarix.ghostsurvival.registration.ModItemsGroups;

import java.util.List;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.network.GeckoLibNetwork;
import software.bernie.geckolib3.network.ISyncable;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class ProtonGunItem extends class_1811 implements IAnimatable, ISyncable {

    /**
     * Holds the per-stack animation controllers that getFactory exposes and onAnimationSync looks
     * up by ID.
     */
    public AnimationFactory factory = new AnimationFactory(this);
    /**
     * Must match the controller name given in registerControllers, or onAnimationSync cannot find
     * the controller.
     */
    public String controllerName = "controller";

    /**
     * State value sent by shoot and checked in onAnimationSync.
     */
    public final static int ANIM_OPEN = 0;

    /**
     * Matches only GHOST_ESSENCE_PURPLE stacks and is returned from method_19268 as this weapon's
     * ammo filter.
     */
    public static final Predicate<class_1799> GUN_PROJECTILES = (item) -> {
            return item.method_31574(ModItems.GHOST_ESSENCE_PURPLE);
        };

    public ProtonGunItem() {
        // One gun per stack, with a maximum damage of 201.
        super(new class_1792.class_1793().method_7892(ModItemsGroups.GHOST_SURVIVAL).method_7889(1).method_7895(201));
        // Registering here lets GeckoLibNetwork route animation syncs for this item to
        // onAnimationSync.
        GeckoLibNetwork.registerSyncable(this);
    }

    @Override
    public boolean method_7846() {
        return false;
    }

    public class_1271<class_1799> shoot(class_1937 worldIn, class_1309 entityLiving, class_1799 stack) {
        // Unchecked cast, so a non-player caller throws ClassCastException.
        class_1657 playerEntity = (class_1657)entityLiving;
        class_1799 itemStack = playerEntity.method_18808(stack);
            // With no ammo, nothing is spawned or consumed and the method returns method_22431.
            if (!itemStack.method_7960()) {
                // Spawning and syncing happen only off the client, which also makes the later cast
                // to class_3218 valid.
                if (!worldIn.method_8608()) {
                    class_1667 abstractarrowentity = this.createArrow(worldIn, playerEntity);
                    // Aims along the player's current pitch and yaw, with speed 3.0 and spread
                    // 1.0.
                    abstractarrowentity.method_24919(playerEntity, playerEntity.method_36455(), playerEntity.method_36454(), 0.0F, 3.0F, 1.0F);

                    abstractarrowentity.field_7572 = class_1665.class_1666.field_7592;
                    // Turns off gravity for the projectile and sets its damage to 1.25.
                    abstractarrowentity.method_5875(true);
                    abstractarrowentity.method_7438(1.25D);

                    abstractarrowentity.field_6012 = 35;
                    abstractarrowentity.method_5740();
                    worldIn.method_8649(abstractarrowentity);

                    // Gets or assigns an ID stored on the gun stack, so clients animate that exact
                    // stack's controller.
                    final int id = GeckoLibUtil.guaranteeIDForStack(stack, (class_3218) worldIn);
                    GeckoLibNetwork.syncAnimation(playerEntity, this, id, ANIM_OPEN);
                    // The shooter is synced separately above, because the tracking list is sent
                    // the same packet only for other viewers.
                    for (class_1657 otherPlayer : PlayerLookup.tracking(playerEntity)) {
                        GeckoLibNetwork.syncAnimation(otherPlayer, this, id, ANIM_OPEN);
                    }
                }

                // Players in creative mode keep their ammo.
                if (!playerEntity.method_31549().field_7477) {
                    itemStack.method_7934(1);
                    // Once the ammo stack reaches zero, it is removed from the inventory.
                    if (itemStack.method_7960()) {
                        playerEntity.method_31548().method_7378(itemStack);
                    }
                }

                // The result carries the gun stack, not the ammo stack.
                return class_1271.method_22428(stack);
            } else {
                return class_1271.method_22431(stack);
            }
    }

    public class_1667 createArrow(class_1937 worldIn, class_1309 shooter) {
        return new class_1667(worldIn, shooter);
    }

    @Override
    public Predicate<class_1799> method_19268() {
        return GUN_PROJECTILES;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    /**
     * Always continues, so the controller plays whatever animation onAnimationSync last set.
     */
    public <P extends class_1792 & IAnimatable> PlayState predicate(AnimationEvent<P> event) {
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // The third argument is a transition length of 1 between animations.
        data.addAnimationController(new AnimationController(this, controllerName, 1, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    @Override
    public void onAnimationSync(int id, int state) {
        if (state == ANIM_OPEN) {
            final AnimationController<?> controller = GeckoLibUtil.getControllerForID(this.factory, id, controllerName);

            // Restarts only when stopped, so shots fired during the 15-tick cooldown window don't
            // cut off a playing animation; "fire" is set not to loop.
            if (controller.getAnimationState() == AnimationState.Stopped) {
                controller.markNeedsReload();
                controller.setAnimation(new AnimationBuilder().addAnimation("fire", false));
            }
        }
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        // Starts using the hand before shooting, then puts this item on a 15-tick cooldown.
        user.method_6019(hand);
        user.method_7357().method_7906(this, 15);
        return shoot(world, user, itemStack);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        super.method_7840(stack, world, user, remainingUseTicks);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return false;
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 72000;
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context)
    {
        tooltip.add(class_2561.method_43471("you need to have purple essence in the inventory").method_27692(class_124.field_1056));
    }

    @Override
    public int method_24792() {
        return 32;
    }
}
