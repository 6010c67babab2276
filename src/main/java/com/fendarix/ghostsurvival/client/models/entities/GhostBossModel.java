/*
 * Supplies GeckoLib with the ghost boss's resources. Geometry and animation are one fixed file
 * each. The texture comes per entity from the boss renderer's variant table.
 */
package com.fendarix.ghostsurvival.client.models.entities;

import com.fendarix.ghostsurvival.client.renderers.entities.GhostBossRenderer;
import com.fendarix.ghostsurvival.entities.GhostBossEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GhostBossModel extends AnimatedGeoModel<GhostBossEntity> {
    @Override
    public class_2960 getModelResource(GhostBossEntity object) {
        return new class_2960("ghostsurvival", "geo/ghost_boss.geo.json");
    }

    @Override
    public class_2960 getTextureResource(GhostBossEntity object) {
        // Read from GhostBossRenderer.LOCATION_BY_VARIANT using the boss's current getVariant(),
        // so each variant keeps the same geometry under a different texture.
        return GhostBossRenderer.LOCATION_BY_VARIANT.get(object.getVariant());
    }

    @Override
    public class_2960 getAnimationResource(GhostBossEntity animatable) {
        return new class_2960("ghostsurvival", "animations/ghost_boss.animation.json");
    }
}
