/*
 * Renders the big funny ghost with GeckoLib, taking geometry and animation from BigFunnyGhostModel
 * while choosing the texture per entity from its variant. A static enum-keyed table, built once
 * when the class loads, ties each variant to a texture path, and getTextureLocation reads it
 * whenever the renderer asks for a texture.
 */
package com.fendarix.ghostsurvival.client.renderers.entities;

import com.google.common.collect.Maps;
import com.fendarix.ghostsurvival.client.models.entities.BigFunnyGhostModel;
import com.fendarix.ghostsurvival.entities.BigFunnyGhostEntity;
import com.fendarix.ghostsurvival.entities.variants.BigFunnyGhostVariant;

import java.util.Map;

import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_5617;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class BigFunnyGhostRenderer extends GeoEntityRenderer<BigFunnyGhostEntity> {
    /**
     * Two variants have entries here: DEFAULT and GREEN.
     */
    public static final Map<BigFunnyGhostVariant, class_2960> LOCATION_BY_VARIANT = class_156.method_654(
            Maps.newEnumMap(BigFunnyGhostVariant.class), map -> {
                map.put(BigFunnyGhostVariant.DEFAULT,
                        new class_2960("ghostsurvival", "textures/entity/big_funny_ghost.png"));
                map.put(BigFunnyGhostVariant.GREEN,
                        new class_2960("ghostsurvival", "textures/entity/big_funny_ghost_green.png"));
            });

    public BigFunnyGhostRenderer(class_5617.class_5618 ctx) {
        super(ctx, new BigFunnyGhostModel());
    }

    /**
     * Looks up the entity's current variant: GREEN gives big_funny_ghost_green.png, and any
     * variant without an entry gives null.
     */
    @Override
    public class_2960 getTextureLocation(BigFunnyGhostEntity instance) {
        return LOCATION_BY_VARIANT.get(instance.getVariant());
    }
}
