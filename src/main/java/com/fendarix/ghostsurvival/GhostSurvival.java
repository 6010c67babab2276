/*
 * Registers the mod's content when the mod loads. onInitialize calls the static register method of
 * each registration class one after another, then initializes GeckoLib. MOD_ID and LOGGER are
 * public constants that other classes can use.
 */
package com.fendarix.ghostsurvival;

import com.fendarix.ghostsurvival.registration.ModAttributes;
import com.fendarix.ghostsurvival.registration.ModBlocks;
import com.fendarix.ghostsurvival.registration.ModBlocksEntities;
import com.fendarix.ghostsurvival.registration.ModCommands;
import com.fendarix.ghostsurvival.registration.ModEntities;
import com.fendarix.ghostsurvival.registration.ModItems;
import com.fendarix.ghostsurvival.registration.ModParticles;

import net.fabricmc.api.ModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.bernie.geckolib3.GeckoLib;

public class GhostSurvival implements ModInitializer {
    public static final String MOD_ID = "ghostsurvival";
    /**
     * The logger is named after MOD_ID, so log lines from this mod carry that identifier.
     */
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

	@Override
	public void onInitialize() {

		// INIT MOD
		ModEntities.registerEntities();
		// The registration calls run in the order written here.
		ModAttributes.registerAttributes();
		ModItems.registerItems();
		ModBlocks.registerBlocks();
		ModParticles.registerParticle();
		ModBlocksEntities.registerBlockEntities();
		ModCommands.registerCommands();

		// INIT GECKOLIB
		// GeckoLib is initialized only after every mod registry entry exists.
		GeckoLib.initialize();

	}
}
