/*
 * Declares the game-control operations reached by casting the MinecraftServer to this type:
 * starting, stopping and pausing the timer, setup, winning, scoreboard tallies, titles and a check
 * for remaining ghosts.
 */
package com.fendarix.ghostsurvival.commands;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_2168;
import net.minecraft.class_269;

public interface GameTimerAccess {
	void startGameTimer(long ticks, CommandContext<class_2168> ctx);
	void stopGameTimer();
	void setupGame(CommandContext<class_2168> ctx);
	void winGame();
	void pauseTimer();
	void addKill(class_269 scoreboard) throws CommandSyntaxException;
	void addDeath(class_269 scoreboard);
	void addGhost(class_269 scoreboard);
	void showTitle(String title) throws CommandSyntaxException;
	boolean checkGhostsRemaining();
}
