/*
 * Points GeckoLib at the proton pack armor's geometry, texture and animation files under
 * "ghostsurvival". Each method ignores its argument, so every pack looks and animates alike.
 */
package com.fendarix.ghostsurvival.client.models.armor;

import com.fendarix.ghostsurvival.items.ProtonPackArmorItem;

import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ProtonPackModel extends AnimatedGeoModel<ProtonPackArmorItem> {
    @Override
    public class_2960 getModelResource(ProtonPackArmorItem object) {
        // A new class_2960 is built on each call rather than cached.
        return new class_2960("ghostsurvival", "geo/proton_pack.geo.json");
    }

    @Override
    public class_2960 getTextureResource(ProtonPackArmorItem object) {
        // The armor texture sits under textures/armor, apart from the entity textures.
        return new class_2960("ghostsurvival", "textures/armor/proton_pack.png");
    }

    @Override
    public class_2960 getAnimationResource(ProtonPackArmorItem animatable) {
        return new class_2960("ghostsurvival", "animations/proton_pack.animation.json");
    }
}
