package com.fendarix.ghostsurvival;

import com.fendarix.ghostsurvival.commands.GameTimerAccess;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2168;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.server.MinecraftServer;

/**
 * One single-player game as the launcher makes it: the loader has started the mod (once per JVM),
 * then a new server with its overworld and one player, and the client with its world.
 */
public class TestGame {
    public final MinecraftServer server;
    public final class_3218 world;
    public final class_3222 player;
    public final class_310 client;
    public final class_2168 source;

    public TestGame() {
        FabricLoaderImpl.start();
        server = new MinecraftServer();
        world = server.getOverworld();
        player = new class_3222(server, world);
        // The boss-bar test spawns its boss 15 blocks from here along x and expects this player on
        // the bar.
        player.method_5814(435.5, -22.0, 205.5);
        world.method_8649(player);
        client = new class_310(new class_638());
        // Commands run through this source act as this player.
        source = new class_2168(server, world, player);
    }

    public int run(String command) {
        return server.getCommandManager().execute(source, command);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Server first, then client, once per loop, so each client tick sees what the server
            // just produced.
            server.method_3748(() -> true);
            client.tick();
        }
    }

    /** A new entity of the type, placed and spawned into the world as the game's spawn code does. */
    public <T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
        // Added to the world before being moved, the same order the game's spawn code uses. The
        // position set last is what tests check.
        T entity = type.create(world);
        world.method_8649(entity);
        entity.method_5814(x, y, z);
        return entity;
    }

    public GameTimerAccess game() {
        return (GameTimerAccess) server;
    }

    public int score(String name) {
        // Reads the named score under the "ghost-busters" objective.
        return server.method_3845().method_1180(name, server.method_3845().method_1170("ghost-busters")).method_1126();
    }

    /** The last line of a kind that the player was shown ("chat", "title", "action bar", "error"). */
    public String shown(String kind) {
        return player.field_13987.last(kind);
    }
}
