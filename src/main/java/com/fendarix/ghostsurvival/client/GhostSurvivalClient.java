/*
 * Binds each of the mod's custom entities, items, block entity, particle and armor piece to the
 * client-side class that draws it. Entity, block entity and particle handlers are passed as
 * constructor references for the registries to build later. The item and armor renderers are
 * created once here and shared.
 */
package com.fendarix.ghostsurvival.client;

import com.fendarix.ghostsurvival.client.renderers.armor.ProtonPackRenderer;
import com.fendarix.ghostsurvival.client.renderers.blocks.GhostTrapBlockRenderer;
import com.fendarix.ghostsurvival.client.renderers.entities.BigFunnyGhostRenderer;
import com.fendarix.ghostsurvival.client.renderers.entities.BigScaryGhostRenderer;
import com.fendarix.ghostsurvival.client.renderers.entities.GhostBossRenderer;
import com.fendarix.ghostsurvival.client.renderers.entities.InfestedArmorRenderer;
import com.fendarix.ghostsurvival.client.renderers.entities.MediumFunnyGhostRenderer;
import com.fendarix.ghostsurvival.client.renderers.entities.MediumScaryGhostRenderer;
import com.fendarix.ghostsurvival.client.renderers.entities.SmallFunnyGhostRenderer;
import com.fendarix.ghostsurvival.client.renderers.entities.SmallScaryGhostRenderer;
import com.fendarix.ghostsurvival.client.renderers.items.GhostTrapItemRenderer;
import com.fendarix.ghostsurvival.client.renderers.items.ProtonGunRenderer;
import com.fendarix.ghostsurvival.particle.EssenceParticle;
import com.fendarix.ghostsurvival.registration.ModBlocksEntities;
import com.fendarix.ghostsurvival.registration.ModEntities;
import com.fendarix.ghostsurvival.registration.ModItems;
import com.fendarix.ghostsurvival.registration.ModParticles;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;
import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

/**
 * Marks the class as client-only, so these rendering classes are kept off a dedicated server.
 */
@Environment(EnvType.CLIENT)
public class GhostSurvivalClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// Each ghost size and kind has its own renderer; Constructor::new lets the registry build
		// it with the context it supplies.
		EntityRendererRegistry.register(ModEntities.SMALL_SCARY_GHOST, SmallScaryGhostRenderer::new);
		EntityRendererRegistry.register(ModEntities.MEDIUM_SCARY_GHOST, MediumScaryGhostRenderer::new);
		EntityRendererRegistry.register(ModEntities.BIG_SCARY_GHOST, BigScaryGhostRenderer::new);
		EntityRendererRegistry.register(ModEntities.SMALL_FUNNY_GHOST, SmallFunnyGhostRenderer::new);
		EntityRendererRegistry.register(ModEntities.MEDIUM_FUNNY_GHOST, MediumFunnyGhostRenderer::new);
		EntityRendererRegistry.register(ModEntities.BIG_FUNNY_GHOST, BigFunnyGhostRenderer::new);
		EntityRendererRegistry.register(ModEntities.INFESTED_ARMOR, InfestedArmorRenderer::new);
		EntityRendererRegistry.register(ModEntities.GHOST_BOSS, GhostBossRenderer::new);
		// GeckoLib item renderers are single instances, so one object draws every stack of the
		// trap item, and one every proton gun.
		GeoItemRenderer.registerItemRenderer(ModItems.GHOST_TRAP_ITEM, new GhostTrapItemRenderer());
		GeoItemRenderer.registerItemRenderer(ModItems.PROTON_GUN, new ProtonGunRenderer());
		// Built on demand from its factory, like the entity renderers above.
		BlockEntityRendererRegistry.register(ModBlocksEntities.GHOST_TRAP, GhostTrapBlockRenderer::new);
		// The registry builds EssenceParticle.Factory itself when particle factories are created.
		ParticleFactoryRegistry.getInstance().register(ModParticles.ESSENCE_PARTICLE, EssenceParticle.Factory::new);
		// The renderer comes first and the armor item after; one ProtonPackRenderer draws the worn
		// chestplate.
		GeoArmorRenderer.registerArmorRenderer(new ProtonPackRenderer(), ModItems.PROTON_PACK_CHESTPLATE);
	}
}
