/*
 * Gives GeckoLib the ghost trap block entity's geometry, texture and animation paths. No method
 * reads its argument, so every placed trap shares one look and animation set.
 */
package com.fendarix.ghostsurvival.client.models.blocks;

import com.fendarix.ghostsurvival.blocks.GhostTrapBlockEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GhostTrapBlockModel extends AnimatedGeoModel<GhostTrapBlockEntity> {
    @Override
    public class_2960 getModelResource(GhostTrapBlockEntity object) {
        return new class_2960("ghostsurvival", "geo/ghost_trap.geo.json");
    }

    @Override
    public class_2960 getTextureResource(GhostTrapBlockEntity object) {
        // The texture is taken from textures/block, the block folder, not an entity folder.
        return new class_2960("ghostsurvival", "textures/block/ghost_trap.png");
    }

    @Override
    public class_2960 getAnimationResource(GhostTrapBlockEntity animatable) {
        return new class_2960("ghostsurvival", "animations/ghost_trap.animation.json");
    }
}
