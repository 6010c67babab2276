/*
 * Exercises the ghost trap, golden barrel, proton gun, spawn eggs, proton pack and infinity
 * essence on a TestGame held by the test instance. For traps, placeTrap uses the trap item on a
 * block at y -24 and returns the position above it; onTrap spawns an entity centred just over that
 * trap; open reads the OPEN property; trapAnimation renders the block entity once and then reads
 * its animation controller. For the gun, fire puts a stack in the main hand and calls the item's
 * use method, and render runs item render passes before reading the controller for that stack.
 */
package com.fendarix.ghostsurvival;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fendarix.ghostsurvival.blocks.GhostTrapBlock;
import com.fendarix.ghostsurvival.blocks.GhostTrapBlockEntity;
import com.fendarix.ghostsurvival.blocks.GoldenBarrelBlock;
import com.fendarix.ghostsurvival.client.renderers.armor.ProtonPackRenderer;
import com.fendarix.ghostsurvival.particle.EssenceParticle;
import com.fendarix.ghostsurvival.items.ProtonGunItem;
import com.fendarix.ghostsurvival.registration.ModBlocksEntities;
import com.fendarix.ghostsurvival.registration.ModEntities;
import com.fendarix.ghostsurvival.registration.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_5614;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;
import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;
import software.bernie.geckolib3.util.GeckoLibUtil;

class ToolsTest {
    /**
     * JUnit's default lifecycle makes a new instance per test method, so each test starts from its
     * own fresh game.
     */
    private final TestGame game = new TestGame();

    /** Uses the stack in the player's main hand on the block at pos, as the host does. */
    private class_1269 useOn(class_1799 stack, class_2338 pos) {
        game.player.setStackInHand(class_1268.field_5808, stack);
        // The stack is put in the main hand first, so the item sees it there while useOnBlock
        // runs.
        return stack.method_7909().useOnBlock(game.world, game.player, class_1268.field_5808, pos);
    }

    private class_2338 placeTrap(int x, int z) {
        useOn(new class_1799(ModItems.GHOST_TRAP_ITEM), new class_2338(x, -24, z));
        // The trap is expected one block above the clicked one, so y -24 becomes -23.
        return new class_2338(x, -23, z);
    }

    private <T extends class_1297> T onTrap(class_1299<T> type, class_2338 trap) {
        // The entity is centred in x and z and raised 0.45 above the trap's y: a trap at 400, -23,
        // 150 gives 400.5, -22.55, 150.5, the same height set by hand later on.
        return game.spawn(type, trap.method_10263() + 0.5, trap.method_10264() + 0.45, trap.method_10260() + 0.5);
    }

    private boolean open(class_2338 trap) {
        return game.world.method_8320(trap).method_11654(GhostTrapBlock.OPEN);
    }

    private <T> List<T> entities(Class<T> type) {
        return game.world.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    private AnimationController<?> trapAnimation(class_2338 trap) {
        GhostTrapBlockEntity trapEntity = (GhostTrapBlockEntity) game.world.method_8321(trap);
        class_5614<GhostTrapBlockEntity> factory = BlockEntityRendererRegistry.get(ModBlocksEntities.GHOST_TRAP);
        // Renders the block entity once through the registered renderer factory, with zero and
        // null arguments, before its controller is read.
        factory.create(new class_5614.class_5615()).method_3569(trapEntity, 0, null, null, 0, 0);
        // The animation data is keyed by trap.hashCode(), so it depends on the trap's position.
        return trapEntity.getFactory().getOrCreateAnimationData(trap.hashCode()).getAnimationControllers().get("controller");
    }

    @Test
    void ghostTrapCatchesAGhostAndKillsItAbout61TicksLater() {
        class_2338 trap = placeTrap(400, 150);
        assertInstanceOf(GhostTrapBlockEntity.class, game.world.method_8321(trap));
        assertFalse(open(trap));
        // A closed trap plays its idle clip on a loop.
        assertEquals(List.of("animation.ghost_trap.idle"), trapAnimation(trap).getCurrentAnimation().getRawAnimationList());
        assertTrue(trapAnimation(trap).getCurrentAnimation().isLooping());

        class_1309 ghost = onTrap(ModEntities.SMALL_SCARY_GHOST, trap);
        game.tick(1);
        assertTrue(open(trap));
        // The caught ghost gets field_5909 at amplifier 255.
        assertEquals(255, ghost.getStatusEffect(class_1294.field_5909).getAmplifier());
        AnimationController<?> animation = trapAnimation(trap);
        assertEquals(List.of("animation.ghost_trap.open"), animation.getCurrentAnimation().getRawAnimationList());
        // The open clip plays once and does not loop.
        assertFalse(animation.getCurrentAnimation().isLooping());

        // The trap closes on the first tick, and 60 more ticks leave the ghost alive with no drop;
        // the 61st kills it, so death comes 61 ticks after the catch.
        game.tick(60);
        assertTrue(ghost.method_5805());
        assertTrue(entities(class_1542.class).isEmpty());
        game.tick(1);
        assertFalse(ghost.method_5805());
        // The kill removes the trap block together with its block entity.
        assertTrue(game.world.method_22347(trap));
        assertNull(game.world.method_8321(trap));
        class_1799 drop = entities(class_1542.class).get(0).getStack();
        // The drop is random but bounded: at most 30 items, and either empty or purple essence.
        assertTrue(drop.method_7947() <= 30 && (drop.method_7960() || drop.method_31574(ModItems.GHOST_ESSENCE_PURPLE)));
        // The death leaves 144 particles in the client world, and age 1 shows each has been
        // through a single client tick.
        assertEquals(144, game.client.field_1687.getParticles().size());
        assertInstanceOf(EssenceParticle.class, game.client.field_1687.getParticles().get(0));
        assertEquals(1, game.client.field_1687.getParticles().get(0).getAge());
    }

    @Test
    void eachOpenTrapCountsDownAndKillsOnlyItsOwnGhost() {
        class_2338 first = placeTrap(400, 150);
        class_2338 second = placeTrap(420, 150);
        class_1309 firstGhost = onTrap(ModEntities.SMALL_SCARY_GHOST, first);
        // The first ghost is caught on tick 1 and the second on tick 32; the first dies on tick 62
        // (31 + 30 + 1) while the second trap stays open, and the second dies on tick 93 (32 +
        // 61), so each trap keeps its own count.
        game.tick(31);
        class_1309 secondGhost = onTrap(ModEntities.SMALL_SCARY_GHOST, second);
        game.tick(30);
        assertTrue(firstGhost.method_5805());
        game.tick(1);
        assertFalse(firstGhost.method_5805());
        assertTrue(game.world.method_22347(first));
        assertTrue(secondGhost.method_5805() && open(second));
        game.tick(30);
        assertTrue(secondGhost.method_5805());
        game.tick(1);
        assertFalse(secondGhost.method_5805());
    }

    @Test
    void onlyTheThreeBaseGhostKindsOpenTheTrap() {
        List<class_1299<? extends class_1309>> types = List.of(ModEntities.SMALL_FUNNY_GHOST, ModEntities.MEDIUM_SCARY_GHOST,
                ModEntities.INFESTED_ARMOR, ModEntities.GHOST_BOSS);
        List<class_2338> traps = new ArrayList<>();
        // Each trap sits 20 blocks apart on x, so an entity stands over only its own trap.
        List<class_1309> standing = new ArrayList<>(); // the armor slows itself when no player is near
        for (int i = 0; i < types.size(); i++) {
            traps.add(placeTrap(300 + 20 * i, 100));
            standing.add(onTrap(types.get(i), traps.get(i)));
        }
        game.tick(1);
        for (int i = 0; i < types.size(); i++) {
            // Only the first two types (small funny and medium scary) are caught; infested armor
            // and the boss must leave their traps closed.
            boolean caught = i < 2;
            assertEquals(caught, open(traps.get(i)), types.get(i).toString());
            assertTrue(!caught || standing.get(i).getStatusEffect(class_1294.field_5909).getAmplifier() == 255);
        }
    }

    @Test
    void aClosedTrapOrOneWithNoGhostAboveCountsNothingDown() {
        class_2338 empty = placeTrap(400, 150);
        // OPEN is forced to true with no ghost above; after 100 empty ticks a ghost still needs
        // the full 62 ticks, so nothing was counted while the trap was empty.
        game.world.method_8501(empty, game.world.method_8320(empty).method_11657(GhostTrapBlock.OPEN, true));
        game.tick(100);
        class_1309 first = onTrap(ModEntities.SMALL_SCARY_GHOST, empty);
        game.tick(61);
        assertTrue(first.method_5805());
        game.tick(1);
        assertFalse(first.method_5805());

        class_2338 closed = placeTrap(420, 150);
        // At y -21.7 the ghost is higher than the 0.45 offset, so the trap stays closed for 100
        // ticks; moving it to -22.55 starts the usual 62-tick kill.
        class_1309 ghost = game.spawn(ModEntities.SMALL_FUNNY_GHOST, 420.5, -21.7, 150.5);
        game.tick(100);
        assertFalse(open(closed));
        ghost.method_5814(420.5, -22.55, 150.5);
        game.tick(61);
        assertTrue(open(closed));
        assertTrue(ghost.method_5805());
        game.tick(1);
        assertFalse(ghost.method_5805());
    }

    @Test
    void goldenBarrelDropsOneNetherStarOnItsFirstUseOnly() {
        class_2338 pos = new class_2338(410, -23, 160);
        // The barrel is placed by using its block item on the block below pos, and is then used
        // twice.
        useOn(new class_1799(class_2378.field_11142.get(new class_2960("ghostsurvival", "golden_barrel"))), pos.method_10069(0, -1, 0));
        for (int use = 0; use < 2; use++) {
            class_2680 state = game.world.method_8320(pos);
            state.method_26204().method_9534(state, game.world, pos, game.player, class_1268.field_5808, new class_3965());
        }
        // Two uses give one drop of a single field_8137 at the barrel's position, and
        // HAS_BEEN_OPENED stays true.
        assertTrue(game.world.method_8320(pos).method_11654(GoldenBarrelBlock.HAS_BEEN_OPENED));
        List<class_1542> drops = entities(class_1542.class);
        assertEquals(1, drops.size());
        assertTrue(drops.get(0).getStack().method_31574(class_1802.field_8137));
        assertEquals(1, drops.get(0).getStack().method_7947());
        assertEquals(pos, drops.get(0).method_24515());
    }

    /**
     * The gun is one item shared by every stack; its factory holds a controller for each stack id.
     */
    private final ProtonGunItem gun = (ProtonGunItem) ModItems.PROTON_GUN;

    private class_1271<class_1799> fire(class_1799 stack) {
        game.player.setStackInHand(class_1268.field_5808, stack);
        return gun.method_7836(game.world, game.player, class_1268.field_5808);
    }

    private AnimationState render(class_1799 stack, int passes) {
        for (int i = 0; i < passes; i++) {
            GeoItemRenderer.getRenderer(gun).render(stack);
        }
        // Looks up the controller by the stack's own id, so the state read belongs to that stack.
        return GeckoLibUtil.getControllerForID(gun.factory, GeckoLibUtil.getIDFromStack(stack), "controller").getAnimationState();
    }

    @Test
    void protonGunFiresAnArrowForOnePurpleEssence() {
        class_1799 essence = new class_1799(ModItems.GHOST_ESSENCE_PURPLE, 2);
        // The ammunition sits in inventory slot 5, not in the hand, so the gun must find it in the
        // main inventory.
        game.player.method_31548().main.set(5, essence);
        // Fixed pitch and yaw make the look vector, and so the expected velocity, deterministic.
        game.player.setPitch(-20);
        game.player.method_36456(70);
        class_1799 stack = new class_1799(gun);
        assertEquals(class_1269.CONSUME, fire(stack).getResult());

        class_1667 arrow = entities(class_1667.class).get(0);
        class_243 expected = game.player.method_5828(1).method_1021(-3);
        // Compares the arrow's velocity with the look vector scaled by -3, within a length of
        // 1e-6, so any change of aim or speed fails.
        assertEquals(0, arrow.method_18798().method_1019(expected).method_1033(), 1e-6);
        assertTrue(arrow.method_5740());
        assertEquals(1.25, arrow.getDamage());
        assertEquals(class_1665.class_1666.field_7592, arrow.field_7572);
        // One shot takes one essence (2 to 1) and puts the gun on a cooldown of 15.
        assertEquals(1, essence.method_7947());
        assertEquals(15, game.player.method_7357().getRemaining(gun));
        assertEquals(List.of("fire"), GeckoLibUtil.getControllerForID(gun.factory, GeckoLibUtil.getIDFromStack(stack), "controller")
                .getCurrentAnimation().getRawAnimationList());
        // With no render pass the fire clip is running; after two passes it has stopped.
        assertEquals(AnimationState.Running, render(stack, 0));
        assertEquals(AnimationState.Stopped, render(stack, 2));

        List<class_2561> tooltip = new ArrayList<>();
        gun.method_7851(stack, game.world, tooltip, null);
        assertEquals("you need to have purple essence in the inventory", tooltip.get(0).getString());
    }

    @Test
    void protonGunAmmunitionAndFireAnimationRules() {
        class_1799 stack = new class_1799(gun);
        // With no purple essence anywhere, firing fails and spawns no arrow.
        assertEquals(class_1269.FAIL, fire(stack).getResult());
        assertTrue(entities(class_1667.class).isEmpty());

        class_1799 essence = new class_1799(ModItems.GHOST_ESSENCE_PURPLE, 1);
        game.player.method_31548().main.set(5, essence);
        // With field_7477 set, two shots spend no essence but still spawn two arrows.
        game.player.method_31549().field_7477 = true;
        fire(stack);
        render(stack, 1);
        fire(stack);
        assertEquals(1, essence.method_7947());
        assertEquals(2, entities(class_1667.class).size());
        assertEquals(AnimationState.Stopped, render(stack, 1), "a running clip is not restarted");
        fire(stack);
        assertEquals(AnimationState.Running, render(stack, 0), "a stopped clip plays again");

        game.player.method_31549().field_7477 = false;
        // With the flag cleared, the first shot uses the last essence and the next one fails.
        fire(stack);
        assertEquals(class_1269.FAIL, fire(stack).getResult());
    }

    @Test
    void spawnEggsMakeTheirGhostsAndThePackAndInfinityEssenceAreSetUp() {
        // Each row holds an egg, the entity it must make and its primary colour; every secondary
        // colour must be 0xFFFFFF.
        Object[][] eggs = {
                {ModItems.SMALL_SCARY_GHOST_SPAWN_EGG, ModEntities.SMALL_SCARY_GHOST, 0x9E38FF},
                {ModItems.MEDIUM_SCARY_GHOST_SPAWN_EGG, ModEntities.MEDIUM_SCARY_GHOST, 0xFF006E},
                {ModItems.BIG_SCARY_GHOST_SPAWN_EGG, ModEntities.BIG_SCARY_GHOST, 0x00FF21},
                {ModItems.SMALL_FUNNY_GHOST_SPAWN_EGG, ModEntities.SMALL_FUNNY_GHOST, 0x4800FF},
                {ModItems.MEDIUM_FUNNY_GHOST_SPAWN_EGG, ModEntities.MEDIUM_FUNNY_GHOST, 0x0EA057},
                {ModItems.BIG_FUNNY_GHOST_SPAWN_EGG, ModEntities.BIG_FUNNY_GHOST, 0xFFFFFF},
                {ModItems.INFESTED_ARMOR_SPAWN_EGG, ModEntities.INFESTED_ARMOR, 0x002F1F},
                {ModItems.GHOST_BOSS_SPAWN_EGG, ModEntities.GHOST_BOSS, 0xFF0000}};
        for (int i = 0; i < eggs.length; i++) {
            class_1826 egg = (class_1826) eggs[i][0];
            // Eggs are used 30 blocks apart on x, so each entity lands on its own spot.
            class_2338 pos = new class_2338(300 + 30 * i, -24, 300);
            useOn(new class_1799(egg), pos);
            // The newest entity, taken as the last one in the world's list, is the one the egg
            // made.
            class_1297 made = game.world.getEntities().get(game.world.getEntities().size() - 1);
            assertSame(eggs[i][1], made.getType());
            // The entity stands one block above the clicked block.
            assertEquals(pos.method_10069(0, 1, 0), made.method_24515());
            assertEquals(eggs[i][2], egg.getColor(0));
            assertEquals(0xFFFFFF, egg.getColor(1));
        }

        class_1738 pack = (class_1738) ModItems.PROTON_PACK_CHESTPLATE;
        assertEquals(class_1740.field_21977, pack.getMaterial());
        assertEquals(class_1304.field_6174, pack.getSlotType());
        assertInstanceOf(ProtonPackRenderer.class, GeoArmorRenderer.getRenderer(pack));
        // The infinity essence stack must answer true to method_7886.
        assertTrue(ModItems.GHOST_INFINITY_ESSENCE.method_7886(new class_1799(ModItems.GHOST_INFINITY_ESSENCE)));
    }
}
