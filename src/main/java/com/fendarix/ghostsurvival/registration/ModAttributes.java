/*
 * Attaches a default attribute set to each of the eight custom entity types through Fabric's
 * FabricDefaultAttributeRegistry. registerAttributes logs and then hands off to the private
 * method. Reading the ModEntities fields there makes that class initialize first, so the entity
 * types exist before their attributes are attached.
 */
package com.fendarix.ghostsurvival.registration;

import com.fendarix.ghostsurvival.GhostSurvival;
import com.fendarix.ghostsurvival.entities.BigFunnyGhostEntity;
import com.fendarix.ghostsurvival.entities.BigScaryGhostEntity;
import com.fendarix.ghostsurvival.entities.GhostBossEntity;
import com.fendarix.ghostsurvival.entities.InfestedArmorEntity;
import com.fendarix.ghostsurvival.entities.MediumFunnyGhostEntity;
import com.fendarix.ghostsurvival.entities.MediumScaryGhostEntity;
import com.fendarix.ghostsurvival.entities.SmallFunnyGhostEntity;
import com.fendarix.ghostsurvival.entities.SmallScaryGhostEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class ModAttributes {
    private static void registerEntityAttributes(){
        // Each pair of floats goes to the entity's own createGhostAttributes. The small, medium
        // and big sizes use 6/1, 16/3 and 30/4 in both the scary and funny variants, while
        // infested armor uses 40/6 and the boss 400/6.
        FabricDefaultAttributeRegistry.register(ModEntities.SMALL_SCARY_GHOST, SmallScaryGhostEntity.createGhostAttributes(6f,1f));
        FabricDefaultAttributeRegistry.register(ModEntities.MEDIUM_SCARY_GHOST, MediumScaryGhostEntity.createGhostAttributes(16f,3f));
        FabricDefaultAttributeRegistry.register(ModEntities.BIG_SCARY_GHOST, BigScaryGhostEntity.createGhostAttributes(30f,4f));
        FabricDefaultAttributeRegistry.register(ModEntities.SMALL_FUNNY_GHOST, SmallFunnyGhostEntity.createGhostAttributes(6f,1f));
        FabricDefaultAttributeRegistry.register(ModEntities.MEDIUM_FUNNY_GHOST, MediumFunnyGhostEntity.createGhostAttributes(16f,3f));
        FabricDefaultAttributeRegistry.register(ModEntities.BIG_FUNNY_GHOST, BigFunnyGhostEntity.createGhostAttributes(30f,4f));
        FabricDefaultAttributeRegistry.register(ModEntities.INFESTED_ARMOR, InfestedArmorEntity.createGhostAttributes(40f,6f));
        FabricDefaultAttributeRegistry.register(ModEntities.GHOST_BOSS, GhostBossEntity.createGhostAttributes(400f, 6f));
    }

    public static void registerAttributes() {
        GhostSurvival.LOGGER.info("Registering Attributes for ghostsurvival");
        registerEntityAttributes();
    }
}
