/*
 * Renders the small funny ghost with GeckoLib, taking geometry and animation from
 * SmallFunnyGhostModel and selecting the texture by the entity's variant. A static enum-keyed
 * table, built once when the class loads, holds the texture path per variant and is read on every
 * texture request.
 */
package com.fendarix.ghostsurvival.client.renderers.entities;

import com.google.common.collect.Maps;
import com.fendarix.ghostsurvival.client.models.entities.SmallFunnyGhostModel;
import com.fendarix.ghostsurvival.entities.SmallFunnyGhostEntity;
import com.fendarix.ghostsurvival.entities.variants.SmallFunnyGhostVariant;

import java.util.Map;

import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_5617;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class SmallFunnyGhostRenderer extends GeoEntityRenderer<SmallFunnyGhostEntity> {
    /**
     * Three variants are listed: DEFAULT, RED and WHITE, and their suffixes match the PNG names.
     */
    public static final Map<SmallFunnyGhostVariant, class_2960> LOCATION_BY_VARIANT = class_156.method_654(
            Maps.newEnumMap(SmallFunnyGhostVariant.class), map -> {
                map.put(SmallFunnyGhostVariant.DEFAULT,
                        new class_2960("ghostsurvival", "textures/entity/small_funny_ghost.png"));
                map.put(SmallFunnyGhostVariant.RED,
                        new class_2960("ghostsurvival", "textures/entity/small_funny_ghost_red.png"));
                map.put(SmallFunnyGhostVariant.WHITE,
                        new class_2960("ghostsurvival", "textures/entity/small_funny_ghost_white.png"));
            });

    public SmallFunnyGhostRenderer(class_5617.class_5618 ctx) {
        super(ctx, new SmallFunnyGhostModel());
    }

    /**
     * Reads the variant afresh each call: RED gives small_funny_ghost_red.png, and a variant
     * without an entry gives null.
     */
    @Override
    public class_2960 getTextureLocation(SmallFunnyGhostEntity instance) {
        return LOCATION_BY_VARIANT.get(instance.getVariant());
    }
}
