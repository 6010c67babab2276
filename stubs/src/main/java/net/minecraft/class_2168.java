// Stand-in for Minecraft's server/command/ServerCommandSource (intermediary class_2168).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3218 world;
    private final class_3222 player;

    public class_2168(MinecraftServer server, class_3218 world, class_3222 player) {
        this.server = server;
        this.world = world;
        this.player = player;
    }

    public void method_45068(class_2561 message) {
        // Without a player the message is dropped; Minecraft sends it to the source's output, such
        // as the console.
        if (player != null) {
            player.method_7353(message, false);
        }
    }

    public void sendError(class_2561 message) {
        if (player != null) {
            player.field_13987.show("error", message);
        }
    }

    public MinecraftServer method_9211() {
        return server;
    }

    public class_3218 method_9225() {
        return world;
    }
}
