/*
 * Feeds GeckoLib the medium scary ghost's resources. Only the texture depends on the entity passed
 * in; geometry and animation are one file each for every instance.
 */
package com.fendarix.ghostsurvival.client.models.entities;

import com.fendarix.ghostsurvival.client.renderers.entities.MediumScaryGhostRenderer;
import com.fendarix.ghostsurvival.entities.MediumScaryGhostEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class MediumScaryGhostModel extends AnimatedGeoModel<MediumScaryGhostEntity> {
    @Override
    public class_2960 getModelResource(MediumScaryGhostEntity object) {
        return new class_2960("ghostsurvival", "geo/medium_scary_ghost.geo.json");
    }

    @Override
    public class_2960 getTextureResource(MediumScaryGhostEntity object) {
        // The entity's current getVariant() picks its texture from
        // MediumScaryGhostRenderer.LOCATION_BY_VARIANT, so variants share a mesh and animations
        // but differ in skin.
        return MediumScaryGhostRenderer.LOCATION_BY_VARIANT.get(object.getVariant());
    }

    @Override
    public class_2960 getAnimationResource(MediumScaryGhostEntity animatable) {
        return new class_2960("ghostsurvival", "animations/medium_scary_ghost.animation.json");
    }
}
