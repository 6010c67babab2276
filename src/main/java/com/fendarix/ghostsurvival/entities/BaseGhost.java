/*
 * Common superclass of the ghost entities; its override makes method_5947 return true for every
 * ghost.
 */
package com.fendarix.ghostsurvival.entities;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1937;

public abstract class BaseGhost extends class_1588 {

	protected BaseGhost(class_1299<? extends class_1588> entityType, class_1937 world) {
		super(entityType, world);
	}

	public boolean method_5947() {
		return true;
	}
}
