/*
 * Server-side JUnit checks of the ghost-busters game, driven through chat commands on a fresh
 * TestGame. Tests issue /ghost-busters setup, start and stop, tick the game forward, and read back
 * the scoreboard, blocks at fixed coordinates, the entities in the world and the lines shown to
 * the player. Shared helpers define what a stopped game looks like, which ghosts count toward
 * "Ghosts Remaining:", and whether a one-point hit from a ghost lands. Other tests cover the
 * per-kind hit cooldown and how spawn zones pick their points.
 */
package com.fendarix.ghostsurvival;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fendarix.ghostsurvival.commands.zones.GhostSpawnZone;
import com.fendarix.ghostsurvival.entities.BaseGhost;
import com.fendarix.ghostsurvival.entities.BigScaryGhostEntity;
import com.fendarix.ghostsurvival.entities.GhostBossEntity;
import com.fendarix.ghostsurvival.entities.InfestedArmorEntity;
import com.fendarix.ghostsurvival.registration.ModBlocks;
import com.fendarix.ghostsurvival.registration.ModEntities;
import com.mojang.brigadier.context.CommandContext;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_266;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class GameTest {
    /**
     * These are the candidate star positions: after start exactly one holds a GOLDEN_BARREL, and
     * after stop all four are empty.
     */
    static final int[][] STARS = {{-248, -7, 80}, {-101, 49, 96}, {-67, 48, 54}, {-153, -44, 229}};

    static class_2248 block(TestGame game, int x, int y, int z) {
        return game.world.method_8320(new class_2338(x, y, z)).method_26204();
    }

    /** The ghosts that count on "Ghosts Remaining:" (not the statues, not the boss). */
    static List<BaseGhost> ghosts(TestGame game) {
        // The list is collected at call time, so it is a snapshot that does not follow later
        // spawns or deaths.
        return game.world.getEntities().stream().filter(e -> e instanceof BaseGhost && !(e instanceof InfestedArmorEntity)
                && !(e instanceof GhostBossEntity)).map(e -> (BaseGhost) e).toList();
    }

    static TestGame started() {
        TestGame game = new TestGame();
        game.run("/ghost-busters setup");
        game.run("/ghost-busters start");
        return game;
    }

    static long actionBars(TestGame game) {
        // Counts every action-bar line the player has been shown so far, not only the latest.
        return game.player.field_13987.shown.stream().filter(line -> line.startsWith("action bar: ")).count();
    }

    /** What a stop leaves: no ghosts counted, the stop's redstone block, the gate closed with iron bars. */
    static void assertStopped(TestGame game) {
        assertEquals(0, game.score("Ghosts Remaining:"));
        assertEquals(class_2246.field_10002, block(game, 435, -23, 200));
        assertEquals(class_2246.field_10576, block(game, -136, -18, 149));
        // The action bar is counted before and after two ticks; an unchanged count shows that
        // nothing sends it any more.
        long shown = actionBars(game);
        game.tick(2);
        assertEquals(shown, actionBars(game));
    }

    @Test
    void setupMakesTheScoreboard() {
        TestGame game = new TestGame();
        game.run("/ghost-busters setup");
        // Gives Deaths: a score of 2 under the existing objective, so the second setup is seen
        // resetting it to 0 without erroring on the objective it already made.
        game.server.method_3845().method_1180("Deaths:", game.server.method_3845().method_1170("ghost-busters")).method_1128(2);
        game.run("/ghost-busters setup");
        assertNull(game.shown("error"));
        assertEquals("Game Setted Up", game.shown("chat"));
        // The objective in display slot 1 must be the game's, and it must list exactly these two
        // entries.
        class_266 objective = game.server.method_3845().getObjectiveForSlot(1);
        assertEquals("ghost-busters", objective.getName());
        assertEquals("GhostBusters", objective.getDisplayName().getString());
        assertEquals(List.of("Deaths: 0", "Ghosts Remaining: 0"), game.server.method_3845().getAllPlayerScores(objective).stream()
                .map(score -> score.getPlayerName() + " " + score.method_1126()).toList());
    }

    @Test
    void startSpawnsTheGameAndRunsTheTimer() {
        TestGame game = started();
        assertEquals("Game Started", game.shown("chat"));
        assertEquals(1, Stream.of(STARS).filter(p -> block(game, p[0], p[1], p[2]) == ModBlocks.GOLDEN_BARREL).count());
        List<InfestedArmorEntity> statues = game.world.getEntities().stream().filter(e -> e instanceof InfestedArmorEntity)
                .map(e -> (InfestedArmorEntity) e).toList();
        assertEquals(10, statues.size());
        InfestedArmorEntity last = statues.get(9);
        // Statues are read in world entity order: the last stands at (-112, 49, 104) with
        // field_6283 of 180, and the first has -90.
        assertEquals(List.of(-112.0, 49.0, 104.0, 180f), List.of(last.method_23317(), last.method_23318(), last.method_23321(), last.field_6283));
        assertEquals(-90f, statues.get(0).field_6283);
        // Right after start, the score and the counted entity list agree at 168.
        assertEquals(168, game.score("Ghosts Remaining:"));
        assertEquals(168, ghosts(game).size());
        // Start puts a field_10002 block at z 202, two blocks from the one a stop places at z 200.
        assertEquals(class_2246.field_10002, block(game, 435, -23, 202));

        game.tick(1);
        assertEquals("59:59", game.shown("action bar"));
        assertEquals("0 10 0", game.shown("title times"));
    }

    @Test
    void timerShowsMinutesAndSecondsAndStopsTheGameWhenItRunsOut() {
        TestGame game = new TestGame();
        game.run("/ghost-busters setup");
        // The timer starts directly with 1251 ticks. After one tick 1250 remain, and 1250 / 20 =
        // 62 whole seconds, which shows as 1:2: minutes, then seconds, with no zero padding.
        game.game().startGameTimer(1251, new CommandContext<>(game.source, "/ghost-busters start"));
        game.tick(1);
        assertEquals("1:2", game.shown("action bar"));
        // After 1250 ticks one remains: the display truncates to 0:0, but the game still runs,
        // since the stop's block at (435, -23, 200) is not yet placed.
        game.tick(1249);
        assertEquals("0:0", game.shown("action bar"));
        assertTrue(game.world.method_22347(new class_2338(435, -23, 200)));
        game.tick(1);
        assertStopped(game);
    }

    @Test
    void stopEndsTheGame() {
        TestGame game = started();
        game.run("/ghost-busters stop");
        assertEquals("Game Stopped", game.shown("chat"));
        assertStopped(game);
        // Stop clears every star spot, whichever one got the barrel.
        assertTrue(Stream.of(STARS).allMatch(p -> game.world.method_22347(new class_2338(p[0], p[1], p[2]))));
        // The six gate cells at z 149 must hold field_10576, while (-138, -16, 149) stays empty.
        for (int[] p : new int[][] {{-138, -20}, {-134, -17}, {-137, -16}, {-135, -14}, {-136, -13}, {-136, -12}}) {
            assertEquals(class_2246.field_10576, block(game, p[0], p[1], 149));
        }
        assertTrue(game.world.method_22347(new class_2338(-138, -16, 149)));
    }

    @Test
    void stopBeforeSetupChangesNothing() {
        TestGame game = new TestGame();
        // Stop with no setup still reports Game Stopped, but it places neither the stop block nor
        // the gate and creates no objective.
        game.run("/ghost-busters stop");
        assertEquals("Game Stopped", game.shown("chat"));
        assertTrue(game.world.method_22347(new class_2338(435, -23, 200)));
        assertTrue(game.world.method_22347(new class_2338(-136, -18, 149)));
        assertNull(game.server.method_3845().method_1170("ghost-busters"));
    }

    @Test
    void killedGhostsCountDownAndTheLastOneShowsTheTitle() {
        TestGame game = started();
        // The list is captured before the extra ghost is spawned, so the loop below hits only the
        // game's 168.
        List<BaseGhost> ghosts = ghosts(game);
        // A ghost spawned by the test rather than by start, then ended through method_5768, leaves
        // the count at 168: only the game's own ghosts count down.
        BigScaryGhostEntity fallen = game.spawn(ModEntities.BIG_SCARY_GHOST, -136, -20, 140);
        fallen.method_5768();
        assertTrue(fallen.method_29504());
        assertEquals(168, game.score("Ghosts Remaining:"));

        // The title must stay absent until the last game ghost takes its 1000-damage hit from the
        // player.
        for (BaseGhost ghost : ghosts) {
            assertNull(game.shown("title"));
            ghost.method_5643(class_1282.player(game.player), 1000);
        }
        assertEquals(0, game.score("Ghosts Remaining:"));
        assertEquals("You have taken another step towards purification!", game.shown("title"));
    }

    @Test
    void playerDeathCountsAndStopsTheGame() {
        TestGame game = started();
        // A 1000-damage hit on the player adds one to Deaths: and stops the game.
        game.player.method_5643(class_1282.player(game.player), 1000);
        assertEquals(1, game.score("Deaths:"));
        assertStopped(game);
    }

    @Test
    void aGhostKindsLandedHitCancelsThatKindsHitsForItsCooldown() {
        TestGame game = new TestGame();
        // A second kind whose hit lands inside another kind's cooldown, which shows that the
        // cooldown is kept per kind.
        class_1297 medium = ModEntities.MEDIUM_SCARY_GHOST.create(game.world);
        // Cooldown in ticks per kind. For BIG_SCARY_GHOST a hit lands, then 3 ticks pass and the
        // kind is blocked; 71 more ticks bring it to 74, still blocked, and one more makes 75,
        // where it lands again. Each pass takes 3 health off the player, 12 over the four kinds.
        Object[][] kinds = {{ModEntities.BIG_SCARY_GHOST, 75}, {ModEntities.SMALL_FUNNY_GHOST, 102},
            {ModEntities.INFESTED_ARMOR, 28}, {ModEntities.GHOST_BOSS, 42}};
        for (Object[] kind : kinds) {
            class_1297 ghost = ((class_1299<?>) kind[0]).create(game.world);
            int ticks = (int) kind[1];
            assertTrue(lands(game, ghost));
            game.tick(3);
            assertTrue(lands(game, medium));
            assertFalse(lands(game, ghost));
            game.tick(ticks - 4);
            assertFalse(lands(game, ghost));
            game.tick(1);
            assertTrue(lands(game, ghost));
        }
    }

    /** Whether a hit of 1 from the ghost lands, checked against the player's health. */
    static boolean lands(TestGame game, class_1297 ghost) {
        float health = game.player.method_6032();
        // The ghost must be a BaseGhost to build the mob damage source, and landed must agree with
        // a drop of exactly 1 health.
        boolean landed = game.player.method_5643(class_1282.mob((BaseGhost) ghost), 1);
        assertEquals(landed ? health - 1 : health, game.player.method_6032());
        return landed;
    }

    @Test
    @Timeout(20)
    void aZoneNeverSpawnsTwiceInARowAtTheSamePoint() {
        TestGame game = new TestGame();
        game.run("/ghost-busters setup");
        GhostSpawnZone two = new GhostSpawnZone("Two");
        // Two points with 20 spawns: never repeating a point twice in a row means 10 spawns at
        // each, and 80 ghosts at x 0 means 8 ghosts per spawn.
        two.addSpawnPoint(0, 0, 0);
        two.addSpawnPoint(10, 0, 0);
        for (int i = 0; i < 20; i++) {
            two.spawnGhosts(game.world);
        }
        assertEquals(80, ghosts(game).stream().filter(g -> g.method_23317() == 0).count());
        GhostSpawnZone one = new GhostSpawnZone("One");
        one.addSpawnPoint(50, 0, 0);
        // With one point the zone has no other choice; the timeout fails the test if picking a
        // point never finishes.
        one.spawnGhosts(game.world);
        assertEquals(8, ghosts(game).stream().filter(g -> g.method_23317() == 50).count());
        // Every spawn adds its ghosts to the score: 21 spawns of 8 give 168.
        assertEquals(168, game.score("Ghosts Remaining:"));
    }
}
