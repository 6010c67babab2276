/*
 * Builds the mod's creative tab with the id ghostsurvival:ghost_survival. The icon lambda reads
 * ModItems only when it is invoked, so initializing this class does not by itself initialize
 * ModItems.
 */
package com.fendarix.ghostsurvival.registration;

import net.fabricmc.fabric.api.client.itemgroup.FabricItemGroupBuilder;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public class ModItemsGroups {
    public static final class_1761 GHOST_SURVIVAL = FabricItemGroupBuilder.build(
            new class_2960("ghostsurvival", "ghost_survival"), () ->
                new class_1799(ModItems.SMALL_SCARY_GHOST_SPAWN_EGG));
}
