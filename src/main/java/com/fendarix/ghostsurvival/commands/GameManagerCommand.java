/*
 * Registers a Brigadier command tree under the literal "ghost-busters" with three subcommands:
 * start, stop and setup. Each one sends a feedback message and then casts the source's server
 * (method_9211) to GameTimerAccess to hand off the work. The server object must therefore
 * implement that interface, or the cast throws ClassCastException.
 */
package com.fendarix.ghostsurvival.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.server.MinecraftServer;

public class GameManagerCommand {
	public static void register(CommandDispatcher<class_2168> dispatcher) {
		dispatcher.register(class_2170.method_9247("ghost-busters")
			.then(class_2170.method_9247("start").executes(ctx -> {
				ctx.getSource().method_45068(class_2561.method_43470("Game Started"));
				// start passes 72000 as the ticks argument of startGameTimer, together with the
				// command context.
				MinecraftServer server = ctx.getSource().method_9211();
				((GameTimerAccess)server).startGameTimer(72000L, ctx);
				// Returning 1 reports a single success to Brigadier.
				return 1;
			})).then(class_2170.method_9247("stop").executes(ctx -> {
				ctx.getSource().method_45068(class_2561.method_43470("Game Stopped"));
				MinecraftServer server = ctx.getSource().method_9211();
				((GameTimerAccess)server).stopGameTimer();
				return 1;
			})).then(class_2170.method_9247("setup").executes(ctx -> {
				ctx.getSource().method_45068(class_2561.method_43470("Game Setted Up"));
				MinecraftServer server = ctx.getSource().method_9211();
				((GameTimerAccess)server).setupGame(ctx);
				return 1;
			})));
	}
}
