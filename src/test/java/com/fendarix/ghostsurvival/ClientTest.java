/*
 * JUnit checks of the mod's client-side wiring, each against a fresh TestGame. Renderers are built
 * from the Fabric entity and block-entity renderer registries and from GeckoLib's item and armor
 * renderer lookups, then asked for texture, model and animation ids. Ghosts are made through
 * ghostOfVariant, so each one reads its variant id from NBT the way a loaded entity does. One test
 * turns every returned id into a class-path lookup under /assets, and the last test drives an
 * essence particle tick by tick to check its fade.
 */
package com.fendarix.ghostsurvival;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fendarix.ghostsurvival.blocks.GhostTrapBlockEntity;
import com.fendarix.ghostsurvival.client.renderers.armor.ProtonPackRenderer;
import com.fendarix.ghostsurvival.client.renderers.items.GhostTrapItemRenderer;
import com.fendarix.ghostsurvival.client.renderers.items.ProtonGunRenderer;
import com.fendarix.ghostsurvival.registration.ModBlocks;
import com.fendarix.ghostsurvival.registration.ModBlocksEntities;
import com.fendarix.ghostsurvival.registration.ModEntities;
import com.fendarix.ghostsurvival.registration.ModItems;
import com.fendarix.ghostsurvival.registration.ModParticles;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3940;
import net.minecraft.class_5614;
import net.minecraft.class_5617;
import net.minecraft.class_703;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;
import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;
import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

class ClientTest {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void eachGhostRendererAndModelGiveTheTextureOfItsVariant() {
        TestGame game = new TestGame();
        // Type, file name, then the texture suffix of each variant id in turn.
        Object[][] table = {
            {ModEntities.SMALL_SCARY_GHOST, "small_scary_ghost", "", "_white", "_blue"},
            {ModEntities.SMALL_FUNNY_GHOST, "small_funny_ghost", "", "_red", "_white"},
            {ModEntities.MEDIUM_SCARY_GHOST, "medium_scary_ghost", "", "_fire"},
            {ModEntities.MEDIUM_FUNNY_GHOST, "medium_funny_ghost", "", "_purple", "_dark_purple"},
            {ModEntities.BIG_SCARY_GHOST, "big_scary_ghost", ""},
            {ModEntities.BIG_FUNNY_GHOST, "big_funny_ghost", "", "_green"},
            {ModEntities.INFESTED_ARMOR, "infested_armor", ""},
            {ModEntities.GHOST_BOSS, "ghost_boss", ""},
        };
        // For SMALL_SCARY_GHOST the row has 5 cells, so ids 0 to 2 map to "", "_white" and
        // "_blue"; id 1 must give ghostsurvival:textures/entity/small_scary_ghost_white.png.
        for (Object[] row : table) {
            class_1299 type = (class_1299) row[0];
            String name = (String) row[1];
            // The cast requires every ghost type's registered renderer to be a GeoEntityRenderer.
            GeoEntityRenderer renderer = (GeoEntityRenderer) EntityRendererRegistry.get(type).create(new class_5617.class_5618());
            for (int id = 0; id < row.length - 2; id++) {
                class_1297 ghost = ghostOfVariant(game, type, id);
                String texture = "ghostsurvival:textures/entity/" + name + row[id + 2] + ".png";
                // Renderer and model are checked separately, so both must agree on the variant's
                // texture; the message names the type and id that failed.
                assertEquals(texture, String.valueOf(renderer.method_3931(ghost)), name + " " + id);
                assertEquals(texture, String.valueOf(renderer.getGeoModelProvider().getTextureResource((IAnimatable) ghost)), name + " model " + id);
            }
            // Model and animation ids are asked with a null animatable, so they must depend on the
            // type alone and never on the variant.
            assertEquals("ghostsurvival:geo/" + name + ".geo.json", renderer.getGeoModelProvider().getModelResource(null).toString());
            assertEquals("ghostsurvival:animations/" + name + ".animation.json", renderer.getGeoModelProvider().getAnimationResource(null).toString());
        }
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void ghostTrapAndItemAndArmorRenderersAreTheRegisteredOnes() {
        TestGame game = new TestGame();
        // Placing the block first gives the renderer a real block entity to resolve the texture
        // from.
        GhostTrapBlockEntity trap = trap(game);
        GeoBlockRenderer renderer = (GeoBlockRenderer) BlockEntityRendererRegistry.get(ModBlocksEntities.GHOST_TRAP).create(new class_5614.class_5615());
        // The layer is named by the trap's own texture, whatever texture the caller passes.
        assertEquals("ghostsurvival:textures/block/ghost_trap.png",
                String.valueOf(renderer.getRenderType(trap, 0, null, null, null, 0, null).getTexture()));

        // GeckoLib's item and armor lookups must return this mod's renderer classes for these
        // items.
        assertInstanceOf(GhostTrapItemRenderer.class, GeoItemRenderer.getRenderer(ModItems.GHOST_TRAP_ITEM));
        assertInstanceOf(ProtonGunRenderer.class, GeoItemRenderer.getRenderer(ModItems.PROTON_GUN));
        GeoArmorRenderer<?> pack = GeoArmorRenderer.getRenderer(ModItems.PROTON_PACK_CHESTPLATE);
        assertInstanceOf(ProtonPackRenderer.class, pack);
        // Bone names are compared in field order: the right leg and boot fields are expected to
        // hold the left-side names, and the left fields the right-side ones.
        assertEquals(List.of("armorHead", "armorBody", "armorRightArm", "armorLeftArm", "armorLeftLeg", "armorRightLeg", "armorLeftBoot", "armorRightBoot"),
                List.of(pack.headBone, pack.bodyBone, pack.rightArmBone, pack.leftArmBone, pack.rightLegBone, pack.leftLegBone, pack.rightBootBone, pack.leftBootBone));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void everyRegisteredModelNamesResourcesThatAreOnTheClassPath() {
        TestGame game = new TestGame();
        // Each model, with the animatables it is asked about: a ghost of every variant (ids wrap
        // past the last one), the trap block entity, the items.
        Map<AnimatedGeoModel, List<IAnimatable>> models = new LinkedHashMap<>();
        for (class_1299 type : List.of(ModEntities.SMALL_SCARY_GHOST, ModEntities.SMALL_FUNNY_GHOST, ModEntities.MEDIUM_SCARY_GHOST,
                ModEntities.MEDIUM_FUNNY_GHOST, ModEntities.BIG_SCARY_GHOST, ModEntities.BIG_FUNNY_GHOST, ModEntities.INFESTED_ARMOR, ModEntities.GHOST_BOSS)) {
            List<IAnimatable> ghosts = new ArrayList<>();
            // Ids 0 to 2 are asked for every type, including types whose row in the first test
            // lists a single suffix, so every id the wrap can produce must resolve.
            for (int id = 0; id < 3; id++) {
                ghosts.add((IAnimatable) ghostOfVariant(game, type, id));
            }
            models.put(((GeoEntityRenderer) EntityRendererRegistry.get(type).create(new class_5617.class_5618())).getGeoModelProvider(), ghosts);
        }
        models.put(((GeoBlockRenderer) BlockEntityRendererRegistry.get(ModBlocksEntities.GHOST_TRAP).create(new class_5614.class_5615()))
                .getGeoModelProvider(), List.of(trap(game)));
        for (class_1792 item : List.of(ModItems.GHOST_TRAP_ITEM, ModItems.PROTON_GUN)) {
            // Items are their own animatables, as the cast of the item itself shows.
            models.put(GeoItemRenderer.getRenderer(item).getGeoModelProvider(), List.of((IAnimatable) item));
        }
        models.put(GeoArmorRenderer.getRenderer(ModItems.PROTON_PACK_CHESTPLATE).getGeoModelProvider(), List.of((IAnimatable) ModItems.PROTON_PACK_CHESTPLATE));

        // The particle description is added by hand because no model names it.
        List<String> resources = new ArrayList<>(List.of("ghostsurvival:particles/essence_particle.json"));
        // Each animatable adds three ids: model, texture and animation. When every renderer has
        // its own model, 24 ghosts plus the trap, two items and the pack give 28 animatables and
        // 84 ids, which makes 85 lookups with the particle.
        models.forEach((model, animatables) -> animatables.forEach(animatable -> resources.addAll(List.of(String.valueOf(model.getModelResource(animatable)),
                String.valueOf(model.getTextureResource(animatable)), String.valueOf(model.getAnimationResource(animatable))))));
        for (String resource : resources) {
            // ghostsurvival:geo/ghost_boss.geo.json becomes
            // /assets/ghostsurvival/geo/ghost_boss.geo.json, and the failure message is the id
            // that was not found.
            assertNotNull(getClass().getResource("/assets/" + resource.replace(':', '/')), resource);
        }
    }

    @Test
    void essenceParticleKeepsItsVelocityAndFadesOutOverTwentyTicks() {
        TestGame game = new TestGame();
        // Adds one ESSENCE_PARTICLE at (1, 2, 3) with velocity (0.1, 0.2, 0.3) to the client
        // world; it is the only entry read back from the particle list.
        game.client.field_1687.method_8406(ModParticles.ESSENCE_PARTICLE, 1, 2, 3, 0.1, 0.2, 0.3);
        List<class_703> particles = game.client.field_1687.getParticles();
        class_703 particle = particles.get(0);
        assertArrayEquals(new double[] {1, 2, 3}, xyz(particle.getPos()));
        assertArrayEquals(new double[] {0.1, 0.2, 0.3}, xyz(particle.getVelocity()));
        // The cast requires the essence particle to be a class_3940. It starts at scale 0.2 with
        // color (1, 1, 1) and a life of 20 ticks.
        assertEquals(0.2f, ((class_3940) particle).getScale());
        assertEquals(20, particle.getMaxAge());
        assertArrayEquals(new float[] {1, 1, 1}, particle.getColor());

        // Alpha matches 1 - age/20: after 5 ticks it is 1 - 5/20 = 0.75, and at age 20 it is 0.
        game.tick(5);
        assertEquals(0.75f, particle.getAlpha(), 1e-6);
        game.tick(15);
        assertEquals(20, particle.getAge());
        assertEquals(0f, particle.getAlpha(), 1e-6);
        // At age 20 the particle is still alive with zero alpha; it leaves the list only on the
        // following tick.
        assertTrue(particle.isAlive());
        game.tick(1);
        assertTrue(particles.isEmpty());
    }

    /** A new ghost of the type that has read the variant id from NBT, as a loaded ghost does. */
    private static class_1297 ghostOfVariant(TestGame game, class_1299<?> type, int id) {
        // The NBT holds only the Variant key, so that id is the only saved value the ghost reads.
        class_1297 ghost = type.create(game.world);
        class_2487 nbt = new class_2487();
        nbt.method_10569("Variant", id);
        ghost.readNbt(nbt);
        return ghost;
    }

    /** The block entity of a ghost trap placed in the world. */
    private static GhostTrapBlockEntity trap(TestGame game) {
        class_2338 pos = new class_2338(430, -23, 200);
        // The cast fails unless placing GHOST_TRAP's default state creates a GhostTrapBlockEntity
        // at that position.
        game.world.method_8501(pos, ModBlocks.GHOST_TRAP.method_9564());
        return (GhostTrapBlockEntity) game.world.method_8321(pos);
    }

    private static double[] xyz(class_243 vec) {
        // The three components, in the order the assertions above compare them with (1, 2, 3).
        return new double[] {vec.field_1352, vec.field_1351, vec.field_1350};
    }
}
