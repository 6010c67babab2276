/*
 * Renders the infested armor entity with GeckoLib, taking geometry and animation from
 * InfestedArmorModel and the texture from a static table keyed by the entity's variant. That table
 * is built once when the class loads and read on every texture lookup.
 */
package com.fendarix.ghostsurvival.client.renderers.entities;

import com.google.common.collect.Maps;
import com.fendarix.ghostsurvival.client.models.entities.InfestedArmorModel;
import com.fendarix.ghostsurvival.entities.InfestedArmorEntity;
import com.fendarix.ghostsurvival.entities.variants.InfestedArmorVariant;

import java.util.Map;

import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_5617;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class InfestedArmorRenderer extends GeoEntityRenderer<InfestedArmorEntity> {
    /**
     * A single DEFAULT entry is added.
     */
    public static final Map<InfestedArmorVariant, class_2960> LOCATION_BY_VARIANT = class_156.method_654(
            Maps.newEnumMap(InfestedArmorVariant.class), map -> {
                map.put(InfestedArmorVariant.DEFAULT,
                        new class_2960("ghostsurvival", "textures/entity/infested_armor.png"));
            });

    public InfestedArmorRenderer(class_5617.class_5618 ctx) {
        super(ctx, new InfestedArmorModel());
    }

    /**
     * DEFAULT resolves to infested_armor.png; any variant not put in the table yields null.
     */
    @Override
    public class_2960 getTextureLocation(InfestedArmorEntity instance) {
        return LOCATION_BY_VARIANT.get(instance.getVariant());
    }
}
