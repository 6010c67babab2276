/*
 * Supplies GeckoLib with the asset locations it needs to draw the ghost trap item: a geometry
 * file, a texture and an animation file, all under the "ghostsurvival" namespace.
 */
package com.fendarix.ghostsurvival.client.models.items;

import com.fendarix.ghostsurvival.items.GhostTrapItem;

import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GhostTrapItemModel extends AnimatedGeoModel<GhostTrapItem> {

    /**
     * The object argument is never read, so every ghost trap item resolves to the same fixed
     * paths.
     */
    @Override
    public class_2960 getModelResource(GhostTrapItem object) {
        return new class_2960("ghostsurvival", "geo/ghost_trap.geo.json");
    }

    @Override
    public class_2960 getTextureResource(GhostTrapItem object) {
        return new class_2960("ghostsurvival", "textures/item/ghost_trap.png");
    }

    @Override
    public class_2960 getAnimationResource(GhostTrapItem animatable) {
        return new class_2960("ghostsurvival", "animations/ghost_trap.animation.json");
    }

}
