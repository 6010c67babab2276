/*
 * Feeds GeckoLib the small scary ghost's resources. Only the texture depends on the entity passed
 * in; geometry and animation are one fixed file each.
 */
package com.fendarix.ghostsurvival.client.models.entities;

import com.fendarix.ghostsurvival.client.renderers.entities.SmallScaryGhostRenderer;
import com.fendarix.ghostsurvival.entities.SmallScaryGhostEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class SmallScaryGhostModel extends AnimatedGeoModel<SmallScaryGhostEntity> {

    @Override
    public class_2960 getModelResource(SmallScaryGhostEntity animatable) {
        return new class_2960("ghostsurvival", "geo/small_scary_ghost.geo.json");
    }

    @Override
    public class_2960 getTextureResource(SmallScaryGhostEntity animatable) {
        // The entity's current getVariant() selects its texture from
        // SmallScaryGhostRenderer.LOCATION_BY_VARIANT, so variants differ in skin while sharing
        // one mesh and animation set.
        return SmallScaryGhostRenderer.LOCATION_BY_VARIANT.get(animatable.getVariant());
    }

    @Override
    public class_2960 getAnimationResource(SmallScaryGhostEntity animatable) {
        return new class_2960("ghostsurvival", "animations/small_scary_ghost.animation.json");
    }
}
