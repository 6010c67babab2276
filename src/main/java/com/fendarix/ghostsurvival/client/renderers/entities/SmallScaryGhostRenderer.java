/*
 * Renders the small scary ghost with GeckoLib, using SmallScaryGhostModel for geometry and
 * animation and a static variant-keyed table for the texture. The table is built once when the
 * class loads, then read on each texture lookup, so every entity's texture follows its current
 * variant.
 */
package com.fendarix.ghostsurvival.client.renderers.entities;

import com.google.common.collect.Maps;
import com.fendarix.ghostsurvival.client.models.entities.SmallScaryGhostModel;
import com.fendarix.ghostsurvival.entities.SmallScaryGhostEntity;
import com.fendarix.ghostsurvival.entities.variants.SmallScaryGhostVariant;

import java.util.Map;

import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_5617;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class SmallScaryGhostRenderer extends GeoEntityRenderer<SmallScaryGhostEntity> {
    /**
     * DEFAULT, WHITE and BLUE each get a texture path; keys not put here have no texture.
     */
    public static final Map<SmallScaryGhostVariant, class_2960> LOCATION_BY_VARIANT = class_156.method_654(
            Maps.newEnumMap(SmallScaryGhostVariant.class), map -> {
                map.put(SmallScaryGhostVariant.DEFAULT,
                        new class_2960("ghostsurvival", "textures/entity/small_scary_ghost.png"));
                map.put(SmallScaryGhostVariant.WHITE,
                        new class_2960("ghostsurvival", "textures/entity/small_scary_ghost_white.png"));
                map.put(SmallScaryGhostVariant.BLUE,
                        new class_2960("ghostsurvival", "textures/entity/small_scary_ghost_blue.png"));
            });

    public SmallScaryGhostRenderer(class_5617.class_5618 ctx) {
        super(ctx, new SmallScaryGhostModel());
    }

    /**
     * For example, a BLUE entity gives small_scary_ghost_blue.png, while a variant missing from
     * the table yields null from the EnumMap.
     */
    @Override
    public class_2960 getTextureLocation(SmallScaryGhostEntity instance) {
        return LOCATION_BY_VARIANT.get(instance.getVariant());
    }
}
