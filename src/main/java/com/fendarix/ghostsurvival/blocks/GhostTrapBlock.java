/*
 * Ghost trap block with a boolean OPEN property, one fixed shape, and a GhostTrapBlockEntity for
 * each placed block. When a ghost of an allowed type touches the trap and method_8608 is false,
 * the block sets OPEN to true and gives the entity a status effect. The block entity's tick, which
 * is only wired up where method_8608 is false, then sees OPEN and runs the kill countdown.
 */
package com.fendarix.ghostsurvival.blocks;

import com.fendarix.ghostsurvival.entities.BaseFlyingGhostEntity;
import com.fendarix.ghostsurvival.entities.BaseWalkingMeleeGhostEntity;
import com.fendarix.ghostsurvival.entities.BaseWalkingShooingGhostEntity;
import com.fendarix.ghostsurvival.entities.GhostBossEntity;
import com.fendarix.ghostsurvival.entities.InfestedArmorEntity;
import com.fendarix.ghostsurvival.registration.ModBlocksEntities;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class GhostTrapBlock extends class_2237 {

    public static final class_2746 OPEN = class_2746.method_11825("open");

    /**
     * Coordinates are in sixteenths of a block: 4 to 12 on x, the full 0 to 16 on z, and 7 high.
     * method_9530 ignores the state, so every state and facing uses this same box.
     */
    private static final class_265 SHAPE_N = class_2248.method_9541(4.0D, 0.0D, 0.0D, 12.0D, 7.0D, 16.0D);

    public GhostTrapBlock(class_4970.class_2251 settings) {
        super(settings);
        // A newly placed trap starts with OPEN set to false.
        this.method_9590(this.method_9564().method_11657(OPEN, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Every property that later goes through method_11657 must be appended here, or setting it
        // on a state fails.
        builder.method_11667(OPEN);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE_N;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new GhostTrapBlockEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11456;
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // A ticker is returned only when method_8608 is false, so each trap's timer advances
        // from one side only.
        return world.method_8608() ? null : method_31618(type, ModBlocksEntities.GHOST_TRAP,
                (tickWorld, tickPos, tickState, tickEntity) -> GhostTrapBlockEntity.tick(tickWorld, tickPos, tickState, (GhostTrapBlockEntity) tickEntity));
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        // GhostBossEntity and InfestedArmorEntity are rejected first, even if they extend one of
        // the three base ghost classes. Any other entity must extend one of those three classes.
        if (!world.method_8608() && !(entity instanceof GhostBossEntity) && !(entity instanceof InfestedArmorEntity) && (entity instanceof BaseFlyingGhostEntity || entity instanceof BaseWalkingMeleeGhostEntity || entity instanceof BaseWalkingShooingGhostEntity)) {
            // The contact handler sets OPEN and applies the effect again on every call while the
            // ghost stays in contact.
            world.method_8501(pos, state.method_11657(OPEN, true));
            ((class_1309) entity).method_6092(new class_1293(class_1294.field_5909, 1000000, 255, false, false));
        }
    }
}
