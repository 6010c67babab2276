/*
 * Builds block entity types for the trap, the barrel and the altar, binds each to its block from
 * ModBlocks, and stores them in static fields. Unlike the other registration classes, this work
 * runs inside registerBlockEntities, so these fields stay null until that method is called.
 * Reading ModBlocks there initializes that class first if needed.
 */
package com.fendarix.ghostsurvival.registration;

import com.fendarix.ghostsurvival.GhostSurvival;
import com.fendarix.ghostsurvival.blocks.AltarBlockEntity;
import com.fendarix.ghostsurvival.blocks.GhostTrapBlockEntity;
import com.fendarix.ghostsurvival.blocks.GoldenBarrelBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;

public class ModBlocksEntities {

    // Ghost Traps
    public static class_2591<GhostTrapBlockEntity> GHOST_TRAP;

    // Golden Barrel
    public static class_2591<GoldenBarrelBlockEntity> GOLDEN_BARREL;

    // Altar
    public static class_2591<AltarBlockEntity> ALTAR;

    public static void registerBlockEntities() {
        GHOST_TRAP = class_2378.method_10230(class_2378.field_11137, new class_2960("ghostsurvival", "ghost_trap"),
                FabricBlockEntityTypeBuilder.create(GhostTrapBlockEntity::new, ModBlocks.GHOST_TRAP).build(null));

        GOLDEN_BARREL = class_2378.method_10230(class_2378.field_11137, new class_2960("ghostsurvival", "golden_barrel"),
                FabricBlockEntityTypeBuilder.create(GoldenBarrelBlockEntity::new, ModBlocks.GOLDEN_BARREL).build(null));

        ALTAR = class_2378.method_10230(class_2378.field_11137, new class_2960("ghostsurvival", "altar"),
                FabricBlockEntityTypeBuilder.create(AltarBlockEntity::new, ModBlocks.ALTAR).build(null));

        GhostSurvival.LOGGER.info("Registering Block Entities for ghostsurvival");
    }
}
