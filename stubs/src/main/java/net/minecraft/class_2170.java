// Stand-in for Minecraft's server/command/CommandManager (intermediary class_2170).
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

/** The server's command dispatcher; mods add their commands to it while it is built. */
public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public enum class_5364 {
        ALL,
        DEDICATED,
        INTEGRATED
    }

    public class_2170(class_5364 environment, class_7157 registryAccess) {
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, registryAccess, environment);
    }

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    public CommandDispatcher<class_2168> getDispatcher() {
        return dispatcher;
    }

    /** Runs a command line as the source; input that is no command reaches the source as an error. */
    public int execute(class_2168 source, String command) {
        try {
            return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            source.sendError(class_2561.method_43470(e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            source.sendError(class_2561.method_43470("An unexpected error occurred trying to execute that command: " + e));
        }
        return 0;
    }
}
