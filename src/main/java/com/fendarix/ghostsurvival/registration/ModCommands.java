/*
 * Hooks a listener onto Fabric's command registration event that passes only the dispatcher to
 * GameManagerCommand.register and ignores the other two callback arguments.
 */
package com.fendarix.ghostsurvival.registration;

import com.fendarix.ghostsurvival.commands.GameManagerCommand;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class ModCommands {
    public static void registerCommands() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> GameManagerCommand.register(dispatcher));
    }
}
