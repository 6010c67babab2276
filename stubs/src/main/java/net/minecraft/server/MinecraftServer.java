// Stand-in for Minecraft's MinecraftServer: the integrated server with one world (the overworld),
// its scoreboard and its command manager; each tick ticks the world.
package net.minecraft.server;

import net.minecraft.class_2170;
import net.minecraft.class_2995;
import net.minecraft.class_3218;
import net.minecraft.class_7157;

import java.util.function.BooleanSupplier;

public class MinecraftServer {
    private final class_2995 scoreboard = new class_2995();
    private final class_3218 overworld = new class_3218(this);
    private final class_2170 commandManager = new class_2170(class_2170.class_5364.INTEGRATED, new class_7157());

    public class_2995 method_3845() {
        return scoreboard;
    }

    public class_3218 getOverworld() {
        return overworld;
    }

    public class_2170 getCommandManager() {
        return commandManager;
    }

    /**
     * shouldKeepTicking is ignored in this stub.
     */
    public void method_3748(BooleanSupplier shouldKeepTicking) {
        overworld.tick();
    }
}
