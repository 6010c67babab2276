/*
 * Defines eight custom entity types as static constants. Each is built by FabricEntityTypeBuilder
 * from a constructor reference, with class_1311.field_6302 and a pair of floats for
 * class_4048.method_18385, and is then passed to class_2378.method_10230 under a ghostsurvival id.
 * The constants are created by static initializers, in field order, when the class is first used,
 * so ModAttributes and the spawn eggs in ModItems can read them directly. registerEntities only
 * logs, and calling it is how initialization is forced at a chosen point.
 */
package com.fendarix.ghostsurvival.registration;

import com.fendarix.ghostsurvival.GhostSurvival;
import com.fendarix.ghostsurvival.entities.BigFunnyGhostEntity;
import com.fendarix.ghostsurvival.entities.BigScaryGhostEntity;
import com.fendarix.ghostsurvival.entities.GhostBossEntity;
import com.fendarix.ghostsurvival.entities.InfestedArmorEntity;
import com.fendarix.ghostsurvival.entities.MediumFunnyGhostEntity;
import com.fendarix.ghostsurvival.entities.MediumScaryGhostEntity;
import com.fendarix.ghostsurvival.entities.SmallFunnyGhostEntity;
import com.fendarix.ghostsurvival.entities.SmallScaryGhostEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;

public class ModEntities {
    /**
     * The small scary ghost uses 1 and 1.5, while the small funny ghost uses 1 and 1. The other
     * sizes differ between the variants too: 1.5/2 against 1.5/2.5 for medium, and 3/3 against
     * 3.5/5 for big.
     */
    public static final class_1299<SmallScaryGhostEntity> SMALL_SCARY_GHOST = class_2378.method_10230(
            class_2378.field_11145,
            new class_2960("ghostsurvival",  "small_scary_ghost"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, SmallScaryGhostEntity::new)
                    .dimensions(class_4048.method_18385(1f, 1.5f)).build());

    public static final class_1299<MediumScaryGhostEntity> MEDIUM_SCARY_GHOST = class_2378.method_10230(
            class_2378.field_11145,
            new class_2960("ghostsurvival",  "medium_scary_ghost"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, MediumScaryGhostEntity::new)
                .dimensions(class_4048.method_18385(1.5f, 2f)).build());

    public static final class_1299<BigScaryGhostEntity> BIG_SCARY_GHOST = class_2378.method_10230(
            class_2378.field_11145,
            new class_2960("ghostsurvival",  "big_scary_ghost"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, BigScaryGhostEntity::new)
                    .dimensions(class_4048.method_18385(3f, 3f)).build());

    public static final class_1299<SmallFunnyGhostEntity> SMALL_FUNNY_GHOST = class_2378.method_10230(
            class_2378.field_11145,
            new class_2960("ghostsurvival",  "small_funny_ghost"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, SmallFunnyGhostEntity::new)
                    .dimensions(class_4048.method_18385(1f, 1f)).build());

    public static final class_1299<MediumFunnyGhostEntity> MEDIUM_FUNNY_GHOST = class_2378.method_10230(
            class_2378.field_11145,
            new class_2960("ghostsurvival",  "medium_funny_ghost"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, MediumFunnyGhostEntity::new)
                    .dimensions(class_4048.method_18385(1.5f, 2.5f)).build());

    public static final class_1299<BigFunnyGhostEntity> BIG_FUNNY_GHOST = class_2378.method_10230(
            class_2378.field_11145,
            new class_2960("ghostsurvival",  "big_funny_ghost"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, BigFunnyGhostEntity::new)
                    .dimensions(class_4048.method_18385(3.5f, 5f)).build());

    public static final class_1299<InfestedArmorEntity> INFESTED_ARMOR = class_2378.method_10230(
            class_2378.field_11145,
            new class_2960("ghostsurvival",  "infested_armor"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, InfestedArmorEntity::new)
                    .dimensions(class_4048.method_18385(1f, 2f)).build());

    /**
     * Every type passes the same class_1311.field_6302 argument, so only the constructor and the
     * float pair set the boss apart; its pair, 8 and 5, is the largest here.
     */
    public static final class_1299<GhostBossEntity> GHOST_BOSS = class_2378.method_10230(
            class_2378.field_11145,
            new class_2960("ghostsurvival",  "ghost_boss"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, GhostBossEntity::new)
                    .dimensions(class_4048.method_18385(8f, 5f)).build());


    /**
     * Every constant already exists by the time this body runs, because calling a static method
     * initializes the class first.
     */
    public static void registerEntities() {
        GhostSurvival.LOGGER.info("Registering Entities for ghostsurvival");
    }

}
