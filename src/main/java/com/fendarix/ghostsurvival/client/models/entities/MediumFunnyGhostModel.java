/*
 * Feeds GeckoLib the three resources it asks for when drawing a medium funny ghost. Only the
 * texture depends on the entity passed in; geometry and animation are the same file for every
 * instance. The variant table read here belongs to the renderer, so both classes must agree on the
 * variant keys.
 */
package com.fendarix.ghostsurvival.client.models.entities;

import com.fendarix.ghostsurvival.client.renderers.entities.MediumFunnyGhostRenderer;
import com.fendarix.ghostsurvival.entities.MediumFunnyGhostEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Uses medium funny geometry and animation, and takes its textures from the medium funny ghost table.
 */
public class MediumFunnyGhostModel extends AnimatedGeoModel<MediumFunnyGhostEntity> {
    @Override
    public class_2960 getModelResource(MediumFunnyGhostEntity object) {
        return new class_2960("ghostsurvival", "geo/medium_funny_ghost.geo.json");
    }

    @Override
    public class_2960 getTextureResource(MediumFunnyGhostEntity object) {
        // The entity's current getVariant() is the key into
        // MediumFunnyGhostRenderer.LOCATION_BY_VARIANT, so a ghost whose variant changes wears the
        // new texture on later renders.
        return MediumFunnyGhostRenderer.LOCATION_BY_VARIANT.get(object.getVariant());
    }

    @Override
    public class_2960 getAnimationResource(MediumFunnyGhostEntity animatable) {
        // The animation file name follows the same medium_funny_ghost naming as the geometry file.
        return new class_2960("ghostsurvival", "animations/medium_funny_ghost.animation.json");
    }
}
