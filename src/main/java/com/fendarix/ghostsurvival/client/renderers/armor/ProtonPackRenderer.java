/*
 * Draws the proton pack armor item through GeckoLib using a ProtonPackModel, and tells the base
 * renderer which named bones in that model belong to each body slot.
 */
package com.fendarix.ghostsurvival.client.renderers.armor;

import com.fendarix.ghostsurvival.client.models.armor.ProtonPackModel;
import com.fendarix.ghostsurvival.items.ProtonPackArmorItem;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class ProtonPackRenderer extends GeoArmorRenderer<ProtonPackArmorItem> {

    public ProtonPackRenderer() {
        super(new ProtonPackModel());

        // These strings are matched against bone names in the model's geometry file, so renaming a
        // bone there means changing the string here.
        this.headBone = "armorHead";
        this.bodyBone = "armorBody";
        this.rightArmBone = "armorRightArm";
        this.leftArmBone = "armorLeftArm";
        this.rightLegBone = "armorLeftLeg";
        this.leftLegBone = "armorRightLeg";
        this.rightBootBone = "armorLeftBoot";
        this.leftBootBone = "armorRightBoot";
    }

}
