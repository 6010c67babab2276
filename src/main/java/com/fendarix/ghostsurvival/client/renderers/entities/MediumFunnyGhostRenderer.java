/*
 * Renders the medium funny ghost with GeckoLib, taking geometry and animation from
 * MediumFunnyGhostModel and picking one of several textures by the entity's variant. The static
 * enum-keyed table is built once when the class loads and is read each time a texture is
 * requested, so a change of variant shows on the next lookup.
 */
package com.fendarix.ghostsurvival.client.renderers.entities;

import com.google.common.collect.Maps;
import com.fendarix.ghostsurvival.client.models.entities.MediumFunnyGhostModel;
import com.fendarix.ghostsurvival.entities.MediumFunnyGhostEntity;
import com.fendarix.ghostsurvival.entities.variants.MediumFunnyGhostVariant;

import java.util.Map;

import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_5617;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class MediumFunnyGhostRenderer extends GeoEntityRenderer<MediumFunnyGhostEntity> {
    /**
     * Three variants get a texture: DEFAULT, PURPLE and DARK_PURPLE; an EnumMap keeps keys in enum
     * declaration order, whatever order they are put in.
     */
    public static final Map<MediumFunnyGhostVariant, class_2960> LOCATION_BY_VARIANT = class_156.method_654(
            Maps.newEnumMap(MediumFunnyGhostVariant.class), map -> {
                map.put(MediumFunnyGhostVariant.DEFAULT,
                        new class_2960("ghostsurvival", "textures/entity/medium_funny_ghost.png"));
                map.put(MediumFunnyGhostVariant.PURPLE,
                        new class_2960("ghostsurvival", "textures/entity/medium_funny_ghost_purple.png"));
                map.put(MediumFunnyGhostVariant.DARK_PURPLE,
                        new class_2960("ghostsurvival", "textures/entity/medium_funny_ghost_dark_purple.png"));
            });

    public MediumFunnyGhostRenderer(class_5617.class_5618 ctx) {
        super(ctx, new MediumFunnyGhostModel());
    }

    /**
     * For example, a DARK_PURPLE entity gives medium_funny_ghost_dark_purple.png, while a variant
     * missing from the table gives null.
     */
    @Override
    public class_2960 getTextureLocation(MediumFunnyGhostEntity instance) {
        return LOCATION_BY_VARIANT.get(instance.getVariant());
    }
}
