/*
 * Renders the medium scary ghost with GeckoLib, using MediumScaryGhostModel for shape and
 * animation and choosing the texture from a static table keyed by the entity's variant. The table
 * is filled once at class load and consulted on each texture lookup.
 */
package com.fendarix.ghostsurvival.client.renderers.entities;

import com.google.common.collect.Maps;
import com.fendarix.ghostsurvival.client.models.entities.MediumScaryGhostModel;
import com.fendarix.ghostsurvival.entities.MediumScaryGhostEntity;
import com.fendarix.ghostsurvival.entities.variants.MediumScaryGhostVariant;

import java.util.Map;

import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_5617;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class MediumScaryGhostRenderer extends GeoEntityRenderer<MediumScaryGhostEntity> {
    /**
     * Two entries are added: DEFAULT and FIRE, each pointing at its own PNG under textures/entity.
     */
    public static final Map<MediumScaryGhostVariant, class_2960> LOCATION_BY_VARIANT = class_156.method_654(
            Maps.newEnumMap(MediumScaryGhostVariant.class), map -> {
                map.put(MediumScaryGhostVariant.DEFAULT,
                        new class_2960("ghostsurvival", "textures/entity/medium_scary_ghost.png"));
                map.put(MediumScaryGhostVariant.FIRE,
                        new class_2960("ghostsurvival", "textures/entity/medium_scary_ghost_fire.png"));
            });

    public MediumScaryGhostRenderer(class_5617.class_5618 ctx) {
        super(ctx, new MediumScaryGhostModel());
    }

    /**
     * For example, a FIRE entity gives medium_scary_ghost_fire.png; a variant with no entry
     * returns null from the EnumMap.
     */
    @Override
    public class_2960 getTextureLocation(MediumScaryGhostEntity instance) {
        return LOCATION_BY_VARIANT.get(instance.getVariant());
    }
}
