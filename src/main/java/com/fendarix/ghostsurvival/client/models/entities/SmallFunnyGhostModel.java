/*
 * Feeds GeckoLib the small funny ghost's resources. Only the texture depends on the entity passed
 * in; geometry and animation are one fixed file each.
 */
package com.fendarix.ghostsurvival.client.models.entities;

import com.fendarix.ghostsurvival.client.renderers.entities.SmallFunnyGhostRenderer;
import com.fendarix.ghostsurvival.entities.SmallFunnyGhostEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class SmallFunnyGhostModel extends AnimatedGeoModel<SmallFunnyGhostEntity> {
    @Override
    public class_2960 getModelResource(SmallFunnyGhostEntity animatable) {
        return new class_2960("ghostsurvival", "geo/small_funny_ghost.geo.json");
    }

    @Override
    public class_2960 getTextureResource(SmallFunnyGhostEntity animatable) {
        // The entity's current getVariant() selects its texture from
        // SmallFunnyGhostRenderer.LOCATION_BY_VARIANT, so every variant uses the same mesh and
        // animations with its own skin.
        return SmallFunnyGhostRenderer.LOCATION_BY_VARIANT.get(animatable.getVariant());
    }

    @Override
    public class_2960 getAnimationResource(SmallFunnyGhostEntity animatable) {
        return new class_2960("ghostsurvival", "animations/small_funny_ghost.animation.json");
    }
}
