// Stand-in for Minecraft's server/world/ServerWorld (intermediary class_3218).
package net.minecraft;

import net.minecraft.server.MinecraftServer;
import java.util.ArrayList;
import java.util.List;

/** The server's world; every player in it tracks every other entity in it. */
public class class_3218 extends class_1937 implements class_5425 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<class_3222> method_18456() {
        return (List<class_3222>) super.method_18456();
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        super.method_8649(entity);
        for (class_1297 other : new ArrayList<>(entities)) {
            if (other != entity && entity instanceof class_3222 player) {
                startTracking(other, player);
            }
            if (other != entity && other instanceof class_3222 player) {
                startTracking(entity, player);
            }
        }
        return true;
    }

    /**
     * Sends the particles to the players here; their client, the one in this process, makes them as
     * its packet handler does. Count 0, the form the mod uses, is one particle moving at the deltas
     * times the speed. Returns the number of players it was sent to.
     */
    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        class_310 client = class_310.method_1551();
        List<class_3222> players = method_18456();
        // Every player gets the particle here and the count is ignored; the game skips players
        // beyond 32 blocks.
        for (class_3222 player : players) {
            if (client != null && client.field_1687 != null) {
                client.field_1687.method_8406(particle, x, y, z, deltaX * speed, deltaY * speed, deltaZ * speed);
            }
        }
        return players.size();
    }

    private static void startTracking(class_1297 entity, class_3222 player) {
        if (entity.getTrackers().add(player)) {
            entity.method_5837(player);
        }
    }

    @Override
    protected void onRemoved(class_1297 entity) {
        for (class_3222 player : new ArrayList<>(entity.getTrackers())) {
            entity.getTrackers().remove(player);
            entity.method_5742(player);
        }
    }
}
