/*
 * Defines an item whose method_7886 override returns true for every stack.
 */
package com.fendarix.ghostsurvival.items;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class GhostInfinityEssenceItem extends class_1792 {
    public GhostInfinityEssenceItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }
}
