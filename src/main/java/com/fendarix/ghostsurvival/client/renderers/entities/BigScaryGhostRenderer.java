/*
 * Renders the big scary ghost with GeckoLib, using BigScaryGhostModel for shape and animation and
 * picking the texture from the entity's variant. The static table is filled once at class load and
 * consulted on each texture request.
 */
package com.fendarix.ghostsurvival.client.renderers.entities;

import com.google.common.collect.Maps;
import com.fendarix.ghostsurvival.client.models.entities.BigScaryGhostModel;
import com.fendarix.ghostsurvival.entities.BigScaryGhostEntity;
import com.fendarix.ghostsurvival.entities.variants.BigScaryGhostVariant;

import java.util.Map;

import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_5617;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class BigScaryGhostRenderer extends GeoEntityRenderer<BigScaryGhostEntity> {
    /**
     * DEFAULT is the only key added, so the table holds one texture.
     */
    public static final Map<BigScaryGhostVariant, class_2960> LOCATION_BY_VARIANT = class_156.method_654(
            Maps.newEnumMap(BigScaryGhostVariant.class), map -> {
                map.put(BigScaryGhostVariant.DEFAULT,
                        new class_2960("ghostsurvival", "textures/entity/big_scary_ghost.png"));
            });

    public BigScaryGhostRenderer(class_5617.class_5618 ctx) {
        super(ctx, new BigScaryGhostModel());
    }

    /**
     * Reads the variant on each call: DEFAULT maps to big_scary_ghost.png, and a variant absent
     * from the table returns null from the EnumMap.
     */
    @Override
    public class_2960 getTextureLocation(BigScaryGhostEntity instance) {
        return LOCATION_BY_VARIANT.get(instance.getVariant());
    }
}
