/*
 * Item built on a class_2248 block that also serves as a GeckoLib animatable. registerControllers
 * adds a single controller whose predicate, which GeckoLib runs on each animation update, sets the
 * looping "animation.ghost_trap.idle" clip and returns CONTINUE, so the clip never stops.
 * getFactory returns the one factory created with the item, which holds that controller's data.
 */
package com.fendarix.ghostsurvival.items;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Item that places the ghost trap block; in hand it loops the trap's idle animation.
 */
public class GhostTrapItem extends class_1747 implements IAnimatable {

    public AnimationFactory factory = new AnimationFactory(this);

    public GhostTrapItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    private <P extends class_1792 & IAnimatable> PlayState predicate(AnimationEvent<P> event) {
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ghost_trap.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A transition length of 0 ticks switches to the clip with no blending.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }
}
