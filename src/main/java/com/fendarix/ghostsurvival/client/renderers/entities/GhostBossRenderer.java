/*
 * Renders the ghost boss with GeckoLib, using GhostBossModel for geometry and animation and a
 * static variant-to-texture table, filled once at class load, for the texture.
 */
package com.fendarix.ghostsurvival.client.renderers.entities;

import com.google.common.collect.Maps;
import com.fendarix.ghostsurvival.client.models.entities.GhostBossModel;
import com.fendarix.ghostsurvival.entities.GhostBossEntity;
import com.fendarix.ghostsurvival.entities.variants.GhostBossVariant;

import java.util.Map;

import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_5617;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class GhostBossRenderer extends GeoEntityRenderer<GhostBossEntity> {
    /**
     * Only DEFAULT is put in, giving a single entry pointing at ghost_boss.png.
     */
    public static final Map<GhostBossVariant, class_2960> LOCATION_BY_VARIANT = class_156.method_654(
            Maps.newEnumMap(GhostBossVariant.class), map -> {
                map.put(GhostBossVariant.DEFAULT,
                        new class_2960("ghostsurvival", "textures/entity/ghost_boss.png"));
            });

    public GhostBossRenderer(class_5617.class_5618 ctx) {
        super(ctx, new GhostBossModel());
    }

    /**
     * Each call maps the entity's current variant through the table; DEFAULT returns
     * ghost_boss.png, and any variant without an entry returns null.
     */
    @Override
    public class_2960 getTextureLocation(GhostBossEntity instance) {
        return LOCATION_BY_VARIANT.get(instance.getVariant());
    }
}
