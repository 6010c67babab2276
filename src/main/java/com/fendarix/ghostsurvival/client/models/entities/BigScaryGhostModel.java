/*
 * Supplies GeckoLib with the big scary ghost's resources. Geometry and animation paths are fixed
 * for all instances. The texture is chosen per entity from the renderer's variant table.
 */
package com.fendarix.ghostsurvival.client.models.entities;

import com.fendarix.ghostsurvival.client.renderers.entities.BigScaryGhostRenderer;
import com.fendarix.ghostsurvival.entities.BigScaryGhostEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BigScaryGhostModel extends AnimatedGeoModel<BigScaryGhostEntity> {
    @Override
    public class_2960 getModelResource(BigScaryGhostEntity object) {
        return new class_2960("ghostsurvival", "geo/big_scary_ghost.geo.json");
    }

    @Override
    public class_2960 getTextureResource(BigScaryGhostEntity object) {
        // Keyed by the entity's current getVariant() in BigScaryGhostRenderer.LOCATION_BY_VARIANT,
        // so changing an entity's variant changes only its skin, not its mesh or animations.
        return BigScaryGhostRenderer.LOCATION_BY_VARIANT.get(object.getVariant());
    }

    @Override
    public class_2960 getAnimationResource(BigScaryGhostEntity animatable) {
        return new class_2960("ghostsurvival", "animations/big_scary_ghost.animation.json");
    }
}
