/*
 * Checks that a new TestGame has started the mod with its mixins applied. The boss type must be
 * registered as ghostsurvival:ghost_boss, the server must implement GameTimerAccess, and
 * class_3222 must declare a method whose name contains onDeath. The bigScaryGhostTimer field must
 * exist on class_1657 and be counted down by ticks.
 */
package com.fendarix.ghostsurvival;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fendarix.ghostsurvival.commands.GameTimerAccess;
import com.fendarix.ghostsurvival.registration.ModEntities;

import java.lang.reflect.Field;
import java.util.Arrays;

import net.minecraft.class_1657;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class LoaderTest {
    @Test
    void loaderStartsTheModWithItsMixinsWoven() throws ReflectiveOperationException {
        TestGame game = new TestGame();
        assertEquals(ModEntities.GHOST_BOSS, class_2378.field_11145.get(new class_2960("ghostsurvival", "ghost_boss")));
        assertInstanceOf(GameTimerAccess.class, game.server);

        Field timer = class_1657.class.getDeclaredField("bigScaryGhostTimer");
        timer.setAccessible(true);
        // Starting at 5, one tick must leave 4; a field that ticks do not touch would stay at 5.
        timer.setInt(game.player, 5);
        game.tick(1);
        assertEquals(4, timer.getInt(game.player));

        assertTrue(Arrays.stream(class_3222.class.getDeclaredMethods()).anyMatch(method -> method.getName().contains("onDeath")));
    }
}
