/*
 * Supplies GeckoLib with the geometry, texture and animation locations for the proton gun item,
 * each a fixed path in the "ghostsurvival" namespace.
 */
package com.fendarix.ghostsurvival.client.models.items;

import com.fendarix.ghostsurvival.items.ProtonGunItem;

import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ProtonGunModel extends AnimatedGeoModel<ProtonGunItem> {

    @Override
    public class_2960 getModelResource(ProtonGunItem object) {
        return new class_2960("ghostsurvival", "geo/proton_gun.geo.json");
    }

    @Override
    public class_2960 getTextureResource(ProtonGunItem object) {
        return new class_2960("ghostsurvival", "textures/item/proton_gun.png");
    }

    /**
     * As with the other two lookups, the argument is ignored, so every proton gun plays animations
     * from this one file.
     */
    @Override
    public class_2960 getAnimationResource(ProtonGunItem animatable) {
        return new class_2960("ghostsurvival", "animations/proton_gun.animation.json");
    }

}
