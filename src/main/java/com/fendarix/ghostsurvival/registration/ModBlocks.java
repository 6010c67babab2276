/*
 * Creates the three custom blocks as static constants and passes each to class_2378.method_10230
 * under a ghostsurvival id. The golden barrel and the altar also get a class_1747 item in the
 * ModItemsGroups.GHOST_SURVIVAL tab. All of this work runs in static initializers, in field order,
 * the first time the class is used. registerBlocks only logs, but calling it is what forces that
 * initialization.
 */
package com.fendarix.ghostsurvival.registration;

import com.fendarix.ghostsurvival.GhostSurvival;
import com.fendarix.ghostsurvival.blocks.AltarBlock;
import com.fendarix.ghostsurvival.blocks.GhostTrapBlock;
import com.fendarix.ghostsurvival.blocks.GoldenBarrelBlock;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3614;

public class ModBlocks {

    // Ghost Traps
    public static final class_2248 GHOST_TRAP = registerBlockWithoutItem("ghost_trap", new GhostTrapBlock(FabricBlockSettings.of(class_3614.field_15953).nonOpaque()));

    // Golden Barrel
    public static final class_2248 GOLDEN_BARREL = registerBlock("golden_barrel", new GoldenBarrelBlock(
            FabricBlockSettings.of(class_3614.field_15953).nonOpaque()), ModItemsGroups.GHOST_SURVIVAL);

    public static final class_2248 ALTAR = registerBlock("altar", new AltarBlock(FabricBlockSettings.of(class_3614.field_15914).nonOpaque()), ModItemsGroups.GHOST_SURVIVAL);

    public static class_2248 registerBlock(String name, class_2248 block, class_1761 tab) {
        // The item entry is made before the block entry, but both use the same block instance, so
        // the class_1747 wraps the block that is stored in the constant.
        registerBlockItem(name, block, tab);
        return class_2378.method_10230(class_2378.field_11146, new class_2960("ghostsurvival", name), block);
    }

    public static class_2248 registerBlockWithoutItem(String name, class_2248 block){
        return class_2378.method_10230(class_2378.field_11146, new class_2960("ghostsurvival", name), block);
    }
    public static class_1792 registerBlockItem(String name, class_2248 block, class_1761 tab) {
        return class_2378.method_10230(class_2378.field_11142, new class_2960("ghostsurvival", name),
                new class_1747(block, new FabricItemSettings().group(tab)));
    }

    public static void registerBlocks() {
        GhostSurvival.LOGGER.info("Registering Blocks for ghostsurvival");
    }
}
