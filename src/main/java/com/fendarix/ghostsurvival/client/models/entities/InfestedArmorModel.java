/*
 * Supplies GeckoLib with the infested armor entity's resources. Geometry and animation paths never
 * change. The texture is chosen per entity from the renderer's variant table.
 */
package com.fendarix.ghostsurvival.client.models.entities;

import com.fendarix.ghostsurvival.client.renderers.entities.InfestedArmorRenderer;
import com.fendarix.ghostsurvival.entities.InfestedArmorEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class InfestedArmorModel extends AnimatedGeoModel<InfestedArmorEntity> {
    @Override
    public class_2960 getModelResource(InfestedArmorEntity object) {
        return new class_2960("ghostsurvival", "geo/infested_armor.geo.json");
    }

    @Override
    public class_2960 getTextureResource(InfestedArmorEntity object) {
        // Uses the entity's current getVariant() as the key into
        // InfestedArmorRenderer.LOCATION_BY_VARIANT, so variants differ only in texture while
        // sharing this one geometry.
        return InfestedArmorRenderer.LOCATION_BY_VARIANT.get(object.getVariant());
    }

    @Override
    public class_2960 getAnimationResource(InfestedArmorEntity animatable) {
        return new class_2960("ghostsurvival", "animations/infested_armor.animation.json");
    }
}
