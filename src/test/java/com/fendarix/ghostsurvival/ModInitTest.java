/*
 * Checks what start-up registers, by building a TestGame and then querying the static registries.
 * The first test covers common registration: attributes and a spawn egg for each entity in
 * ENTITIES, the boss's 400, the essence and gear items, block items wrapping the right block
 * classes, the block entity type, blocks, the particle and the command's subcommands. The second
 * test covers client registration: entity renderers, item and armor renderers, the block entity
 * renderer and the particle factory.
 */
package com.fendarix.ghostsurvival;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.fendarix.ghostsurvival.blocks.AltarBlock;
import com.fendarix.ghostsurvival.blocks.GoldenBarrelBlock;
import com.fendarix.ghostsurvival.client.renderers.armor.ProtonPackRenderer;
import com.fendarix.ghostsurvival.client.renderers.items.GhostTrapItemRenderer;
import com.fendarix.ghostsurvival.client.renderers.items.ProtonGunRenderer;
import com.fendarix.ghostsurvival.items.GhostTrapItem;
import com.fendarix.ghostsurvival.registration.ModBlocksEntities;
import com.fendarix.ghostsurvival.registration.ModEntities;
import com.fendarix.ghostsurvival.registration.ModItems;
import com.fendarix.ghostsurvival.registration.ModParticles;

import java.util.List;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1747;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_5135;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;
import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

class ModInitTest {
    /**
     * The eight entity paths both tests share; a path added here must also have attributes, an egg
     * under the path plus _spawn_egg, and a renderer.
     */
    private static final List<String> ENTITIES = List.of("small_scary_ghost", "medium_scary_ghost", "big_scary_ghost",
            "small_funny_ghost", "medium_funny_ghost", "big_funny_ghost", "infested_armor", "ghost_boss");

    private static class_2960 id(String path) {
        return new class_2960("ghostsurvival", path);
    }

    @Test
    void initialisationRegistersEverything() {
        TestGame game = new TestGame();
        for (String name : ENTITIES) {
            class_1299<?> type = class_2378.field_11145.get(id(name));
            // The entity name is the failure message, so a missing registration says which entity
            // lacks it.
            assertNotNull(class_5135.get(type), name);
            assertNotNull(class_2378.field_11142.get(id(name + "_spawn_egg")), name);
        }
        // The boss's registered value for field_23716 must be 400, the same maximum KeyAndBossTest
        // reads back from a spawned boss.
        assertEquals(400.0, class_5135.get(ModEntities.GHOST_BOSS).values().get(class_5134.field_23716));
        for (String item : List.of("ghost_essence_purple", "ghost_essence_green", "ghost_essence_aqua", "ghost_essence_red",
                "ghost_infinity_essence", "proton_pack_chestplate", "proton_gun")) {
            assertNotNull(class_2378.field_11142.get(id(item)), item);
        }
        assertInstanceOf(GhostTrapItem.class, class_2378.field_11142.get(id("ghost_trap")));
        // golden_barrel and altar are fetched as items and cast to class_1747 to reach their
        // block; a plain item under either id fails the cast with ClassCastException.
        assertInstanceOf(GoldenBarrelBlock.class, ((class_1747) class_2378.field_11142.get(id("golden_barrel"))).getBlock());
        assertInstanceOf(AltarBlock.class, ((class_1747) class_2378.field_11142.get(id("altar"))).getBlock());
        // ghost_trap is the only id expected in field_11146.
        assertNotNull(class_2378.field_11146.get(id("ghost_trap")));
        for (String block : List.of("ghost_trap", "golden_barrel", "altar")) {
            assertNotNull(class_2378.field_11137.get(id(block)), block);
        }
        assertEquals(ModParticles.ESSENCE_PARTICLE, class_2378.field_11141.get(id("essence_particle")));
        // List.equals also compares order, so the command's children must come back as exactly
        // start, stop, setup, with no other child.
        assertEquals(List.of("start", "stop", "setup"), game.server.getCommandManager().getDispatcher().getRoot()
                .getChild("ghost-busters").getChildren().stream().map(node -> node.getLiteral()).toList());
    }

    @Test
    void clientInitialisationRegistersWhatItDraws() {
        // The instance is thrown away; building it is enough, because every check after it is a
        // static registry lookup.
        new TestGame();
        for (String name : ENTITIES) {
            assertNotNull(EntityRendererRegistry.get(class_2378.field_11145.get(id(name))), name);
        }
        assertInstanceOf(GhostTrapItemRenderer.class, GeoItemRenderer.getRenderer(ModItems.GHOST_TRAP_ITEM));
        assertInstanceOf(ProtonGunRenderer.class, GeoItemRenderer.getRenderer(ModItems.PROTON_GUN));
        assertNotNull(BlockEntityRendererRegistry.get(ModBlocksEntities.GHOST_TRAP));
        assertNotNull(ParticleFactoryRegistry.getInstance().get(ModParticles.ESSENCE_PARTICLE));
        assertInstanceOf(ProtonPackRenderer.class, GeoArmorRenderer.getRenderer(ModItems.PROTON_PACK_CHESTPLATE));
    }
}
