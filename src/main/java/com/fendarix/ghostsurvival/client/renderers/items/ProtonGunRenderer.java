/*
 * Renders ProtonGunItem through GeckoLib's GeoItemRenderer, and each renderer instance gets its
 * own new ProtonGunModel.
 */
package com.fendarix.ghostsurvival.client.renderers.items;

import com.fendarix.ghostsurvival.client.models.items.ProtonGunModel;
import com.fendarix.ghostsurvival.items.ProtonGunItem;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class ProtonGunRenderer extends GeoItemRenderer<ProtonGunItem> {
	public ProtonGunRenderer() {
		super(new ProtonGunModel());
	}
}
