/*
 * Supplies GeckoLib with the big funny ghost's resources. Geometry and animation paths are fixed
 * for all instances. The texture is chosen per entity from the renderer's variant table.
 */
package com.fendarix.ghostsurvival.client.models.entities;

import com.fendarix.ghostsurvival.client.renderers.entities.BigFunnyGhostRenderer;
import com.fendarix.ghostsurvival.entities.BigFunnyGhostEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BigFunnyGhostModel extends AnimatedGeoModel<BigFunnyGhostEntity> {
    @Override
    public class_2960 getModelResource(BigFunnyGhostEntity object) {
        return new class_2960("ghostsurvival", "geo/big_funny_ghost.geo.json");
    }

    @Override
    public class_2960 getTextureResource(BigFunnyGhostEntity object) {
        // Looked up by the entity's current getVariant() in
        // BigFunnyGhostRenderer.LOCATION_BY_VARIANT, so ghosts of different variants share one
        // mesh but wear different skins.
        return BigFunnyGhostRenderer.LOCATION_BY_VARIANT.get(object.getVariant());
    }

    @Override
    public class_2960 getAnimationResource(BigFunnyGhostEntity animatable) {
        return new class_2960("ghostsurvival", "animations/big_funny_ghost.animation.json");
    }
}
