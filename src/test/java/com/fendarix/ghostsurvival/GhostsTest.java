/*
 * JUnit checks of ghost behaviour in a TestGame world. They cover the targeting, charging and
 * contact hits of flying ghosts, wandering toward free spots, the medium scary ghost's fireball
 * timing, melee damage per type, the infested armor's slowdown, saving of variant and bounds, and
 * which clips the GeckoLib controllers play. Each test spawns ghosts at offsets from one point and
 * ticks the game. A ghost is rendered through its registered renderer before any clip is read,
 * because GeckoLib runs the controllers' predicates on render.
 */
package com.fendarix.ghostsurvival;

import static com.fendarix.ghostsurvival.registration.ModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fendarix.ghostsurvival.entities.BaseFlyingGhostEntity;
import com.fendarix.ghostsurvival.entities.BigScaryGhostEntity;
import com.fendarix.ghostsurvival.entities.InfestedArmorEntity;
import com.fendarix.ghostsurvival.entities.MediumScaryGhostEntity;
import com.fendarix.ghostsurvival.entities.SmallScaryGhostEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1674;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_5617;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

class GhostsTest {
    /**
     * Ghosts are spawned at offsets from this point, and the tests that move the player place it
     * relative to the point too.
     */
    static final double X = 435.5, Y = -22.0, Z = 205.5;
    /**
     * JUnit builds a new instance for each test method, so each test gets its own game.
     */
    final TestGame game = new TestGame();

    /**
     * Checks the condition after each single tick and returns on the first true result, so at most
     * max ticks pass; a condition never met fails the test.
     */
    void until(int max, BooleanSupplier condition) {
        for (int i = 0; i < max; i++) {
            game.tick(1);
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("not within " + max + " ticks");
    }

    float health() {
        return game.player.method_6032();
    }

    long fireballs() {
        return game.world.getEntities().stream().filter(class_1674.class::isInstance).count();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void render(class_1308 ghost) {
        ((class_5617) EntityRendererRegistry.get(ghost.getType())).create(new class_5617.class_5618()).method_3936(ghost, 0, 0, null, null, 0);
    }

    /** The controllers of the ghost: its move/idle one first, then its attack one. */
    static List<AnimationController<?>> controllers(class_1308 ghost) {
        // Data is keyed by the entity's method_5628 value, and List.copyOf keeps the map's
        // iteration order, which the indexes 0 and 1 used by callers rely on.
        return List.copyOf(((IAnimatable) ghost).getFactory().getOrCreateAnimationData(ghost.method_5628()).getAnimationControllers().values());
    }

    static String clip(class_1308 ghost, int controller) {
        // Fails unless a render has already given the controller a current animation.
        return controllers(ghost).get(controller).getCurrentAnimation().getRawAnimationList().get(0);
    }

    @Test
    void flyingGhostChargesItsTargetAndHitsItOnContact() {
        // From below, so that it meets the player's box before it reaches the eyes.
        SmallScaryGhostEntity ghost = game.spawn(SMALL_SCARY_GHOST, X, Y - 25, Z);
        // The ghost starts 25 blocks below, and the charge must begin within 200 ticks.
        until(200, ghost::isCharging);
        assertSame(game.player, ghost.method_5968());
        // The render makes the attack controller, index 1, take its attack clip.
        render(ghost);
        assertEquals("animation.small_scary_ghost.attack", clip(ghost, 1));
        double height = ghost.method_23318();
        // The contact hit takes one health point, leaving 19, and by then the ghost is over 10
        // blocks above where it was when the charge began.
        until(100, () -> health() < 20);
        assertEquals(19, health());
        assertTrue(ghost.method_23318() > height + 10, "flies up toward the eyes");
        assertTrue(ghost.method_5740());
    }

    @Test
    void flyingGhostWandersToFreeSpotsNearItsBoundsOrItself() {
        BaseFlyingGhostEntity ghost = game.spawn(BIG_FUNNY_GHOST, X + 200, Y, Z);
        // With bounds at (700, 10, 300), the chosen spot must lie within 5.5 blocks on each axis
        // of that block's centre (700.5, 10.5, 300.5), and 20 ticks later the ghost must be more
        // than a block closer to it.
        ghost.setBounds(new class_2338(700, 10, 300));
        until(100, () -> ghost.method_5988().getLookAt() != null);
        class_243 spot = ghost.method_5988().getLookAt();
        assertNear(new class_243(700.5, 10.5, 300.5), spot);
        double distance = distance(ghost, spot);
        game.tick(20);
        assertTrue(distance(ghost, spot) < distance - 1);
        assertTrue(ghost.method_5740());

        BaseFlyingGhostEntity unbound = game.spawn(MEDIUM_FUNNY_GHOST, X - 200, Y, Z);
        until(100, () -> unbound.method_5988().getLookAt() != null);
        // Without bounds, the spot is taken near where the ghost was spawned, centred half a block
        // above the spawn height.
        assertNear(new class_243(X - 200, Y + 0.5, Z), unbound.method_5988().getLookAt());

        BaseFlyingGhostEntity walled = game.spawn(MEDIUM_FUNNY_GHOST, X, Y + 100, Z);
        // Bounds at the origin, with every cell from -5 to 5 on all three axes filled, leave no
        // free spot near them. After 100 ticks this ghost has no look target and has not changed
        // height; it does not fall back to its own position the way the unbound one does.
        walled.setBounds(new class_2338(0, 0, 0));
        for (int x = -5; x <= 5; x++) {
            for (int y = -5; y <= 5; y++) {
                for (int z = -5; z <= 5; z++) {
                    game.world.method_8501(new class_2338(x, y, z), class_2246.field_10002.method_9564());
                }
            }
        }
        game.tick(100);
        assertNull(walled.method_5988().getLookAt());
        assertEquals(Y + 100, walled.method_23318());
    }

    static double distance(class_1308 ghost, class_243 spot) {
        // Distance is the length of position minus spot, with the subtraction written as adding
        // spot times -1.
        return new class_243(ghost.method_23317(), ghost.method_23318(), ghost.method_23321()).method_1019(spot.method_1021(-1)).method_1033();
    }

    static void assertNear(class_243 center, class_243 spot) {
        class_243 offset = spot.method_1019(center.method_1021(-1));
        // Uses the largest absolute axis offset, so the allowed region is a cube with a half-side
        // of 5.5.
        assertTrue(Math.max(Math.abs(offset.field_1352), Math.max(Math.abs(offset.field_1351), Math.abs(offset.field_1350))) <= 5.5, spot::toString);
    }

    @Test
    void mediumScaryGhostShootsAfter85TicksThenEvery125() {
        MediumScaryGhostEntity ghost = game.spawn(MEDIUM_SCARY_GHOST, X + 10, Y, Z);
        // Charging starts at tick 11 and the shot comes at tick 85, after 73 plus 1 more; the next
        // comes 125 ticks later, with none at 209 and the second at 210. The first fireball is
        // still present then, and the ghost stops charging right after it shoots.
        game.tick(10);
        assertFalse(ghost.method_6510());
        game.tick(1);
        assertTrue(ghost.method_6510());
        game.tick(73);
        assertEquals(0, fireballs());
        game.tick(1);
        assertEquals(1, fireballs());
        assertFalse(ghost.method_6510());
        class_1674 fireball = (class_1674) game.world.getEntities().stream().filter(class_1674.class::isInstance).findFirst().orElseThrow();
        assertSame(ghost, fireball.getOwner());
        assertTrue(fireball.method_18798().field_1352 < 0, "flies toward the target");
        game.tick(124);
        assertEquals(1, fireballs());
        game.tick(1);
        assertEquals(2, fireballs());
    }

    @Test
    void mediumScaryGhostStopsChargingWhenItLosesItsTarget() {
        MediumScaryGhostEntity ghost = game.spawn(MEDIUM_SCARY_GHOST, X + 10, Y, Z);
        game.tick(20);
        assertTrue(ghost.method_6510());
        // Moving the player to X + 60, about 50 blocks from the ghost, clears the target within
        // one tick and the charge with it, and no fireball follows in 100 ticks.
        game.player.method_5814(X + 60, Y, Z);
        game.tick(1);
        assertNull(ghost.method_5968());
        assertFalse(ghost.method_6510());
        game.tick(100);
        assertEquals(0, fireballs());
    }

    @Test
    void meleeGhostsTargetAPlayerInRangeAndHitForTheirAttackDamage() {
        Map<class_1299<? extends class_1308>, Float> damage = Map.of(BIG_SCARY_GHOST, 4F, SMALL_FUNNY_GHOST, 1F, INFESTED_ARMOR, 6F, GHOST_BOSS, 6F);
        // Each pass restores 20 health, spawns the ghost 20 blocks away and needs the target set
        // after one tick and the first hit within 200. It then discards the ghost and ticks once,
        // so the next type faces the player alone.
        damage.forEach((type, amount) -> {
            game.player.setHealth(20);
            class_1308 ghost = game.spawn(type, X + 20, Y, Z);
            game.tick(1);
            assertSame(game.player, ghost.method_5968(), type::toString);
            until(200, () -> health() < 20);
            assertEquals(20 - amount, health(), type::toString);
            ghost.discard();
            game.tick(1);
        });
    }

    @Test
    void infestedArmorIsSlowedWhileNoPlayerIsWithin10Blocks() {
        InfestedArmorEntity armor = game.spawn(INFESTED_ARMOR, X, Y - 10.5, Z);
        // The field_5909 effect at amplifier 255 is on after the first tick, off once the player
        // moves to Y - 1 and is 9.5 blocks away, and back on at 10.5 blocks.
        game.tick(1);
        assertEquals(255, armor.getStatusEffect(class_1294.field_5909).getAmplifier());
        game.player.method_5814(X, Y - 1, Z);
        game.tick(1);
        assertFalse(armor.hasStatusEffect(class_1294.field_5909));
        game.player.method_5814(X, Y, Z);
        game.tick(1);
        assertTrue(armor.hasStatusEffect(class_1294.field_5909));
    }

    @Test
    void variantIsPickedAtRandomAndSavedWithTheBounds() throws ReflectiveOperationException {
        for (class_1299<? extends class_1308> type : List.of(SMALL_SCARY_GHOST, MEDIUM_SCARY_GHOST, BIG_SCARY_GHOST, SMALL_FUNNY_GHOST,
                MEDIUM_FUNNY_GHOST, BIG_FUNNY_GHOST, INFESTED_ARMOR, GHOST_BOSS)) {
            Set<Object> seen = new HashSet<>();
            class_1308 ghost = null;
            for (int i = 0; i < 60; i++) {
                // Each of 60 fresh ghosts gets its variant from method_5943. Together they must
                // hit every enum constant, and the one with the highest ordinal is kept for the
                // save round-trip.
                class_1308 spawned = type.create(game.world);
                spawned.method_5943(game.world, null, null, null, null);
                seen.add(variant(spawned));
                ghost = ghost == null || variant(spawned).ordinal() > variant(ghost).ordinal() ? spawned : ghost;
            }
            Enum<?> last = variant(ghost);
            assertEquals(last.getClass().getEnumConstants().length, seen.size(), type::toString);
            class_2487 nbt = new class_2487();
            ghost.writeNbt(nbt);
            // The saved Variant int is the enum ordinal.
            assertEquals(last.ordinal(), nbt.method_10550("Variant"));
            class_1308 loaded = type.create(game.world);
            loaded.readNbt(nbt);
            assertEquals(last, variant(loaded), type::toString);
        }

        SmallScaryGhostEntity ghost = game.spawn(SMALL_SCARY_GHOST, X, Y, Z);
        // Bounds survive a write and read, including a negative coordinate; a ghost with no bounds
        // writes no BoundX key and reads back null.
        ghost.setBounds(new class_2338(1, -2, 3));
        class_2487 nbt = new class_2487();
        ghost.writeNbt(nbt);
        SmallScaryGhostEntity loaded = SMALL_SCARY_GHOST.create(game.world);
        loaded.readNbt(nbt);
        assertEquals(new class_2338(1, -2, 3), loaded.getBounds());

        nbt = new class_2487();
        SMALL_SCARY_GHOST.create(game.world).writeNbt(nbt);
        assertFalse(nbt.method_10545("BoundX"));
        loaded = SMALL_SCARY_GHOST.create(game.world);
        loaded.readNbt(nbt);
        assertNull(loaded.getBounds());
    }

    static Enum<?> variant(class_1308 ghost) throws ReflectiveOperationException {
        // getMethod finds public methods only, so every ghost type needs a public getVariant that
        // returns an enum.
        return (Enum<?>) ghost.getClass().getMethod("getVariant").invoke(ghost);
    }

    @Test
    void renderPassPlaysMoveIdleAndDeathClips() {
        for (class_1299<? extends class_1308> type : List.of(SMALL_SCARY_GHOST, MEDIUM_SCARY_GHOST, BIG_SCARY_GHOST, SMALL_FUNNY_GHOST,
                MEDIUM_FUNNY_GHOST, BIG_FUNNY_GHOST, INFESTED_ARMOR, GHOST_BOSS)) {
            class_1308 ghost = game.spawn(type, X + 100, Y, Z);
            // At rest the move/idle controller plays an .idle clip; with a velocity of 0.2 along
            // x, flying ghosts switch to .fly and the others to .walk.
            render(ghost);
            assertTrue(clip(ghost, 0).endsWith(".idle"), clip(ghost, 0));
            ghost.method_18799(new class_243(0.2, 0, 0));
            render(ghost);
            assertTrue(clip(ghost, 0).endsWith(ghost instanceof BaseFlyingGhostEntity ? ".fly" : ".walk"), clip(ghost, 0));
            // After method_5768 only BIG_SCARY_GHOST and GHOST_BOSS play a .death clip, and the
            // test fails if any other type does.
            ghost.method_5768();
            render(ghost);
            assertEquals(type == BIG_SCARY_GHOST || type == GHOST_BOSS, clip(ghost, 0).endsWith(".death"), clip(ghost, 0));
        }
    }

    @Test
    void attackClipRestartsOnlyOnceTheLastOneHasStopped() {
        BigScaryGhostEntity ghost = game.spawn(BIG_SCARY_GHOST, X + 5, Y, Z);
        game.tick(1);
        // A drop from 20 to 16 within one tick means a 4-point hit from 5 blocks away.
        assertEquals(16, health());
        render(ghost);
        AnimationController<?> attack = controllers(ghost).get(1);
        assertEquals("animation.big_scary_ghost.attack", clip(ghost, 1));
        assertEquals(AnimationState.Running, attack.getAnimationState());
        game.tick(20);
        assertEquals(16, health(), "the second hit falls in the kind's cooldown");
        // The first render after the clip ends leaves it Stopped with the swing still pending, and
        // only the render after that restarts it.
        render(ghost);
        assertEquals(AnimationState.Stopped, attack.getAnimationState());
        assertTrue(ghost.field_6252, "the swing waits for the clip to stop");
        render(ghost);
        assertEquals(AnimationState.Running, attack.getAnimationState());
        assertFalse(ghost.field_6252);
    }
}
