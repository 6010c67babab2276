/*
 * Renders GhostTrapItem through GeckoLib's GeoItemRenderer, and each renderer instance gets its
 * own new GhostTrapItemModel.
 */
package com.fendarix.ghostsurvival.client.renderers.items;

import com.fendarix.ghostsurvival.client.models.items.GhostTrapItemModel;
import com.fendarix.ghostsurvival.items.GhostTrapItem;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class GhostTrapItemRenderer extends GeoItemRenderer<GhostTrapItem> {
	public GhostTrapItemRenderer() {
		super(new GhostTrapItemModel());
	}
}
