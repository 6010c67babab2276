/*
 * Creates every custom item as a static constant and passes it to registerItem, which stores it
 * under a ghostsurvival id. Eight spawn eggs are tied to the ModEntities types in the
 * class_1761.field_7932 group. They are followed by the trap item, four plain essence items, the
 * infinity essence and the proton pack chestplate, all in the ModItemsGroups.GHOST_SURVIVAL tab,
 * and finally the proton gun. Static initializers run in declaration order on first use, so
 * reading the ModEntities, ModBlocks and ModItemsGroups constants here initializes those classes
 * first. registerItems only logs, and calling it is what triggers all of this.
 */
package com.fendarix.ghostsurvival.registration;

import com.fendarix.ghostsurvival.GhostSurvival;
import com.fendarix.ghostsurvival.items.GhostInfinityEssenceItem;
import com.fendarix.ghostsurvival.items.GhostTrapItem;
import com.fendarix.ghostsurvival.items.ProtonGunItem;
import com.fendarix.ghostsurvival.items.ProtonPackArmorItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1304;
import net.minecraft.class_1740;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

@SuppressWarnings({"SameParameterValue", "unused"})
public class ModItems {

    // Each spawn egg gets its entity type, two hex ints and its settings. This egg also serves as
    // the icon of the ModItemsGroups tab, which that tab's supplier reads lazily.
    public static final class_1792 SMALL_SCARY_GHOST_SPAWN_EGG = registerItem("small_scary_ghost_spawn_egg",
            new class_1826(ModEntities.SMALL_SCARY_GHOST, 0x9E38FF, 0xFFFFFF,
                    new FabricItemSettings().group(class_1761.field_7932)));

    public static final class_1792 MEDIUM_SCARY_GHOST_SPAWN_EGG = registerItem("medium_scary_ghost_spawn_egg",
            new class_1826(ModEntities.MEDIUM_SCARY_GHOST, 0xFF006E, 0xFFFFFF,
                    new FabricItemSettings().group(class_1761.field_7932)));

    public static final class_1792 BIG_SCARY_GHOST_SPAWN_EGG = registerItem("big_scary_ghost_spawn_egg",
            new class_1826(ModEntities.BIG_SCARY_GHOST, 0x00FF21, 0xFFFFFF,
                    new FabricItemSettings().group(class_1761.field_7932)));

    public static final class_1792 SMALL_FUNNY_GHOST_SPAWN_EGG = registerItem("small_funny_ghost_spawn_egg",
            new class_1826(ModEntities.SMALL_FUNNY_GHOST, 0x4800FF, 0xFFFFFF,
                    new FabricItemSettings().group(class_1761.field_7932)));

    public static final class_1792 MEDIUM_FUNNY_GHOST_SPAWN_EGG = registerItem("medium_funny_ghost_spawn_egg",
            new class_1826(ModEntities.MEDIUM_FUNNY_GHOST, 0x0EA057, 0xFFFFFF,
                    new FabricItemSettings().group(class_1761.field_7932)));

    public static final class_1792 BIG_FUNNY_GHOST_SPAWN_EGG = registerItem("big_funny_ghost_spawn_egg",
            new class_1826(ModEntities.BIG_FUNNY_GHOST, 0xFFFFFF, 0xFFFFFF,
                    new FabricItemSettings().group(class_1761.field_7932)));

    public static final class_1792 INFESTED_ARMOR_SPAWN_EGG = registerItem("infested_armor_spawn_egg",
            new class_1826(ModEntities.INFESTED_ARMOR, 0x2f1f, 0xFFFFFF,
                    new FabricItemSettings().group(class_1761.field_7932)));

    public static final class_1792 GHOST_BOSS_SPAWN_EGG = registerItem("ghost_boss_spawn_egg",
            new class_1826(ModEntities.GHOST_BOSS, 0xFF0000, 0xFFFFFF,
                    new FabricItemSettings().group(class_1761.field_7932)));

    // ModBlocks registers the trap block without an item, so this GhostTrapItem is the only item
    // entry under the ghost_trap id, and it wraps ModBlocks.GHOST_TRAP.
    public static final class_1792 GHOST_TRAP_ITEM = registerItem("ghost_trap",
            new GhostTrapItem(ModBlocks.GHOST_TRAP, new FabricItemSettings().group(ModItemsGroups.GHOST_SURVIVAL)));

    // The four coloured essences are plain class_1792 instances that differ only by their id here.
    public static final class_1792 GHOST_ESSENCE_PURPLE = registerItem("ghost_essence_purple",
            new class_1792(new FabricItemSettings().group(ModItemsGroups.GHOST_SURVIVAL)));
    public static final class_1792 GHOST_ESSENCE_GREEN = registerItem("ghost_essence_green",
            new class_1792(new FabricItemSettings().group(ModItemsGroups.GHOST_SURVIVAL)));
    public static final class_1792 GHOST_ESSENCE_AQUA = registerItem("ghost_essence_aqua",
            new class_1792(new FabricItemSettings().group(ModItemsGroups.GHOST_SURVIVAL)));
    public static final class_1792 GHOST_ESSENCE_RED = registerItem("ghost_essence_red",
            new class_1792(new FabricItemSettings().group(ModItemsGroups.GHOST_SURVIVAL)));

    public static final class_1792 GHOST_INFINITY_ESSENCE = registerItem("ghost_infinity_essence",
            new GhostInfinityEssenceItem(new FabricItemSettings().group(ModItemsGroups.GHOST_SURVIVAL)));

    public static final class_1792 PROTON_PACK_CHESTPLATE = registerItem("proton_pack_chestplate",
            new ProtonPackArmorItem(class_1740.field_21977, class_1304.field_6174,
                    new FabricItemSettings().group(ModItemsGroups.GHOST_SURVIVAL)));

    // Unlike the other items, no settings are passed here, so ProtonGunItem's own constructor
    // decides its settings and group.
    public static final class_1792 PROTON_GUN = registerItem("proton_gun",
        new ProtonGunItem());


    // Each constant holds whatever class_2378.method_10230 returns for the item and its
    // ghostsurvival:name id.
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_2378.field_11142, new class_2960("ghostsurvival", name), item);
    }

    public static void registerItems() {
        GhostSurvival.LOGGER.info("Registering Items for ghostsurvival");
    }
}
