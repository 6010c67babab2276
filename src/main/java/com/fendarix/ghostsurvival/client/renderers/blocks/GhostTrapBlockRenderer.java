/*
 * Draws the ghost trap block entity with GeckoLib, taking its assets from GhostTrapBlockModel and
 * choosing the render type itself instead of using the base renderer's choice.
 */
package com.fendarix.ghostsurvival.client.renderers.blocks;

import com.fendarix.ghostsurvival.blocks.GhostTrapBlockEntity;
import com.fendarix.ghostsurvival.client.models.blocks.GhostTrapBlockModel;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;

import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

public class GhostTrapBlockRenderer extends GeoBlockRenderer<GhostTrapBlockEntity> {

    /**
     * Only the model reaches the base class; the dispatcher argument is not kept.
     */
    public GhostTrapBlockRenderer(class_5614.class_5615 rendererDispatcherIn) {
        super(new GhostTrapBlockModel());
    }

    /**
     * Builds the render type from this renderer's own texture lookup for the animatable, so the
     * textureLocation, buffer and light arguments play no part in which type is returned.
     */
    @Override
    public class_1921 getRenderType(GhostTrapBlockEntity animatable, float partialTicks, class_4587 stack,
            class_4597 renderTypeBuffer, class_4588 vertexBuilder, int packedLightIn,
            class_2960 textureLocation) {
        return class_1921.method_23580(this.getTextureLocation(animatable));
    }
}
