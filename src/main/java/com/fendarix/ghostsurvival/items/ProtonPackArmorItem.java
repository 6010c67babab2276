/*
 * Item built from a class_1741 material and a class_1304 slot that is also a GeckoLib animatable
 * with one controller. The controller's predicate sets no clip and returns CONTINUE on every call,
 * so the controller has no animation of its own to play. getFactory returns the factory made
 * together with the item.
 */
package com.fendarix.ghostsurvival.items;

import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Proton pack armor piece, drawn by its GeckoLib armor renderer.
 */
public class ProtonPackArmorItem extends class_1738 implements IAnimatable {

    public AnimationFactory factory = new AnimationFactory(this);

    public ProtonPackArmorItem(class_1741 material, class_1304 slot, class_1792.class_1793 settings) {
        super(material, slot, settings);
    }

    private <P extends class_1792 & IAnimatable> PlayState predicate(AnimationEvent<P> event) {
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // The transition length is 20 ticks here, where the trap item uses 0.
        data.addAnimationController(new AnimationController(this, "controller", 20, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }
}
