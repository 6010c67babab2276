/*
 * Tests the altar key and the boss fight from start to win. readyAltar builds a started game
 * through GameTest, kills every ghost from index ghostsLeft onward with a player-sourced hit of
 * 1000, sets the altar block at ALTAR and puts the given stack in the main hand. useAltar then
 * calls the block's use method directly, and active reads the altar's ACTIVE property back. The
 * tests check what the altar consumes and spawns, the boss bar, the delayed win and how a stop
 * cancels it.
 */
package com.fendarix.ghostsurvival;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fendarix.ghostsurvival.blocks.AltarBlock;
import com.fendarix.ghostsurvival.entities.BaseGhost;
import com.fendarix.ghostsurvival.entities.GhostBossEntity;
import com.fendarix.ghostsurvival.registration.ModBlocks;
import com.fendarix.ghostsurvival.registration.ModEntities;
import com.fendarix.ghostsurvival.registration.ModItems;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3213;
import net.minecraft.class_3965;

import org.junit.jupiter.api.Test;

class KeyAndBossTest {
    /**
     * Fixed position where every altar test places and uses the block; the boss room opening
     * checked later sits at -136, -18, 149 nearby.
     */
    static final class_2338 ALTAR = new class_2338(-136, -20, 144);

    /** A running game with all but the first few ghosts killed by the player, the altar placed and the stack in hand. */
    static TestGame readyAltar(class_1799 inHand, int ghostsLeft) {
        TestGame game = GameTest.started();
        List<BaseGhost> ghosts = GameTest.ghosts(game);
        // subList(ghostsLeft, size) leaves the first ghostsLeft ghosts alive: 0 kills all of them,
        // and 1 spares only ghosts.get(0), which the second test kills itself.
        for (BaseGhost ghost : ghosts.subList(ghostsLeft, ghosts.size())) {
            ghost.method_5643(class_1282.player(game.player), 1000);
        }
        // Places the block's default state, so ACTIVE starts at the block's default, which the
        // tests expect to be false before use.
        game.world.method_8501(ALTAR, ModBlocks.ALTAR.method_9564());
        game.player.setStackInHand(class_1268.field_5808, inHand);
        return game;
    }

    static void useAltar(TestGame game) {
        class_2680 state = game.world.method_8320(ALTAR);
        // Calls the block's use method with the main hand, so each call counts as one click on the
        // altar.
        state.method_26204().method_9534(state, game.world, ALTAR, game.player, class_1268.field_5808, new class_3965());
    }

    static boolean active(TestGame game) {
        return game.world.method_8320(ALTAR).method_11654(AltarBlock.ACTIVE);
    }

    static List<GhostBossEntity> bosses(TestGame game) {
        return game.world.getEntities().stream().filter(e -> e instanceof GhostBossEntity).map(e -> (GhostBossEntity) e).toList();
    }

    static class_3213 bossBar(GhostBossEntity boss) throws ReflectiveOperationException {
        // bossBar is private, so it is read by reflection; if the field is renamed,
        // getDeclaredField throws NoSuchFieldException, which the test declares.
        Field field = GhostBossEntity.class.getDeclaredField("bossBar");
        field.setAccessible(true);
        return (class_3213) field.get(boss);
    }

    @Test
    void theEssenceOnTheAltarOpensTheBossRoom() {
        class_1799 essences = new class_1799(ModItems.GHOST_INFINITY_ESSENCE, 2);
        TestGame game = readyAltar(essences, 0);
        useAltar(game);
        // Two essences go in and one is left, so a successful use takes exactly one.
        assertEquals(1, essences.method_7947());
        assertTrue(active(game));
        // The position must now be empty, which is the opening into the boss room.
        assertTrue(game.world.method_22347(new class_2338(-136, -18, 149)));
        GhostBossEntity boss = bosses(game).get(0);
        // The boss appears at exactly -136, -62, 103, the same spot the win tests spawn it at.
        assertEquals(List.of(-136.0, -62.0, 103.0), List.of(boss.method_23317(), boss.method_23318(), boss.method_23321()));
        assertEquals("You obtained the key!", game.shown("title"));

        // The number of action-bar lines must stay the same over two ticks, so an active altar
        // stops whatever was sending them each tick.
        long shown = GameTest.actionBars(game);
        game.tick(2);
        assertEquals(shown, GameTest.actionBars(game));
    }

    @Test
    void theAltarTakesTheEssenceOnlyOnceAndOnlyWhenNoGhostRemains() {
        class_1799 essences = new class_1799(ModItems.GHOST_INFINITY_ESSENCE, 3);
        // One ghost is left alive, so the first use must be refused and all 3 essences kept.
        TestGame game = readyAltar(essences, 1);
        useAltar(game);
        assertFalse(active(game));
        assertEquals(3, essences.method_7947());

        // With the last ghost dead, a stack of another item must still leave the altar inactive.
        GameTest.ghosts(game).get(0).method_5643(class_1282.player(game.player), 1000);
        game.player.setStackInHand(class_1268.field_5808, new class_1799(class_1802.field_8137, 1));
        useAltar(game);
        assertFalse(active(game));

        game.player.setStackInHand(class_1268.field_5808, essences);
        // The altar is used twice, yet only one essence is taken (3 to 2) and only one boss
        // exists, so using an already active altar does nothing.
        useAltar(game);
        useAltar(game);
        assertTrue(active(game));
        assertEquals(2, essences.method_7947());
        assertEquals(1, bosses(game).size());

        // Stop must reset ACTIVE and put field_10576 back at the opening.
        game.run("/ghost-busters stop");
        assertFalse(active(game));
        assertEquals(class_2246.field_10576, GameTest.block(game, -136, -18, 149));
    }

    @Test
    void theBossBarFollowsHealthAndTrackingPlayers() throws ReflectiveOperationException {
        TestGame game = new TestGame();
        // The boss is spawned close to the player at 435.5, -22, 205.5, who must be on its bar
        // straight away.
        GhostBossEntity boss = game.spawn(ModEntities.GHOST_BOSS, 450, -22, 205);
        class_3213 bar = bossBar(boss);
        assertEquals(List.of(game.player), List.copyOf(bar.getPlayers()));
        // With a maximum of 400, a 100 hit leaves 300, and 300 / 400 gives the 0.75 expected after
        // one tick.
        assertEquals(400, boss.method_6063());

        boss.method_5643(class_1282.player(game.player), 100);
        game.tick(1);
        assertEquals(0.75f, bar.getPercent());

        // After the boss is discarded, one tick must empty the bar's player list.
        boss.discard();
        game.tick(1);
        assertTrue(bar.getPlayers().isEmpty());
    }

    @Test
    void theBossDeathWinsTheGameThreeSecondsLater() {
        TestGame game = GameTest.started();
        GhostBossEntity boss = game.spawn(ModEntities.GHOST_BOSS, -136, -62, 103);
        boss.method_5643(class_1282.player(game.player), 1000);
        // Three seconds is 60 ticks: no title after 59 ticks, then "You won!" after 61, so the win
        // fires on the 60th or 61st tick.
        game.tick(59);
        assertNull(game.shown("title"));
        game.tick(2);
        assertEquals("You won!", game.shown("title"));
        GameTest.assertStopped(game);
        // 100 more ticks must not repeat the win, so the title line appears only once among all
        // shown lines.
        game.tick(100);
        assertEquals(1, game.player.field_13987.shown.stream().filter(line -> line.equals("title: You won!")).count());
    }

    @Test
    void aStopDuringTheWinDelayCancelsTheWin() {
        TestGame game = GameTest.started();
        game.spawn(ModEntities.GHOST_BOSS, -136, -62, 103).method_5643(class_1282.player(game.player), 1000);
        // Stop comes 30 ticks into the 60-tick delay, and the 40 ticks after it pass the point
        // where the win would have fired.
        game.tick(30);
        game.run("/ghost-busters stop");
        game.tick(40);
        game.run("/ghost-busters setup");
        game.run("/ghost-busters start");
        // A fresh setup and start must show no title and a timer reset to 59:59.
        game.tick(2);
        assertNull(game.shown("title"));
        assertEquals("59:59", game.shown("action bar"));
    }
}
