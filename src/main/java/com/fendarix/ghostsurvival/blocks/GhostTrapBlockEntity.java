/*
 * Server-ticked kill logic and animation for a ghost trap. tick looks for living BaseGhost
 * entities in the block space directly above the trap. While the block is OPEN and a ghost is
 * there, it arms a 60-tick countdown and decrements it on each tick. At zero it drops purple
 * essence, closes the trap, kills the first ghost, emits particles and calls method_8650 on the
 * trap's position. The GeckoLib controller picks the open or idle animation from the current OPEN
 * value.
 */
package com.fendarix.ghostsurvival.blocks;

import com.fendarix.ghostsurvival.entities.BaseGhost;
import com.fendarix.ghostsurvival.registration.ModBlocksEntities;
import com.fendarix.ghostsurvival.registration.ModItems;
import com.fendarix.ghostsurvival.registration.ModParticles;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Each trap keeps its own countdown and victim list.
 */
public class GhostTrapBlockEntity extends class_2586 implements IAnimatable {

    private final AnimationFactory factory = new AnimationFactory(this);
    /**
     * Counts ticks down to the kill. The value 0 means either not armed or expired, and
     * timerStarted tells the two apart.
     */
    private int killTimer = 0;
    private boolean timerStarted = false;
    /**
     * Only index 0 is ever targeted or killed; any other ghosts in the list are ignored.
     */
    private List<BaseGhost> entities = new ArrayList<>();

    public GhostTrapBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlocksEntities.GHOST_TRAP, pos, state);
    }

    public static void tick(class_1937 level, class_2338 pos, class_2680 state, GhostTrapBlockEntity blockEntity) {

        // The list is refilled once empty or once its ghost has died. A living ghost recorded
        // earlier stays the target until it is killed and the list is cleared.
        if(blockEntity.entities.isEmpty() || !blockEntity.entities.get(0).method_5805()) {
            // The box is the single block space one above the trap, filtered to entities for which
            // method_5805 is true. The query result replaces the whole list.
            blockEntity.entities = level.method_8390(BaseGhost.class, new class_238(pos.method_10069(0,1,0)), class_1309::method_5805);
        }

        // If the block is no longer a GhostTrapBlock, is closed, or has no ghost above it, nothing
        // runs and killTimer keeps its current value.
        if (state.method_26204() instanceof GhostTrapBlock && state.method_11654(GhostTrapBlock.OPEN) && !blockEntity.entities.isEmpty()) {
            // Trace: on the first qualifying tick killTimer is 0 and timerStarted is false, so
            // killTimer is set to 60. Over the next 60 ticks it counts down from 60 to 0. On the
            // tick after that, the kill branch runs, about 61 ticks after arming.
            if (blockEntity.killTimer <= 0) {
                if (blockEntity.timerStarted) {
                    blockEntity.timerStarted = false;
                    // The item entity spawns at the block's integer corner coordinates with a
                    // count from 0 to 30, so the stack can be empty.
                    level.method_8649(new class_1542(level, pos.method_10263(), pos.method_10264(), pos.method_10260(), new class_1799(ModItems.GHOST_ESSENCE_PURPLE, randomItem(30))));
                    level.method_8501(pos, state.method_11657(GhostTrapBlock.OPEN, false));
                    blockEntity.entities.get(0).method_5768();
                    // Clearing the list makes the next tick query for a new ghost.
                    blockEntity.entities.clear();
                    // The ticking level is the server's, which sends the particles to its players.
                    spawnKillParticle((class_3218) level, pos);
                    level.method_8650(pos, false);
                } else {
                    blockEntity.killTimer = 60;
                    blockEntity.timerStarted = true;
                }
            } else {
                // This branch runs only while killTimer is above 0, so after the pre-decrement it
                // is at least 0 and the max call never changes it.
                blockEntity.killTimer = Math.max(--blockEntity.killTimer, 0);
            }
        }
    }

    /**
     * Returns a uniform value from 0 to max inclusive. For example, max 30 gives a bound of 31.
     * max must be at least 0, because a bound of 0 makes nextInt throw IllegalArgumentException.
     */
    private static int randomItem(int max) {
        Random rand = new Random();
        int upperbound = max + 1;
        return rand.nextInt(upperbound);
    }

    private static void spawnKillParticle(class_3218 world, class_2338 pos) {
        // Only angles divisible by 20 emit, giving 18 angles from 0 to 340. Each angle emits at
        // eight points, four at the block's y and four at y plus 1, so one kill makes 144
        // method_14199 calls. The horizontal speed is the cosine and sine scaled by 0.25, and the
        // vertical speed is 0.15.
        for (int i = 0; i < 360; i++) {
            if (i % 20 == 0)
                world.method_14199(ModParticles.ESSENCE_PARTICLE, pos.method_10263() + .5d, pos.method_10264(), pos.method_10260() + .5d, 0, Math.cos(Math.toRadians(i)) * .25, .15, Math.sin(Math.toRadians(i)) * .25, 1);
            if (i % 20 == 0)
                world.method_14199(ModParticles.ESSENCE_PARTICLE, pos.method_10263() - .5d, pos.method_10264(), pos.method_10260() - .5d, 0, Math.cos(Math.toRadians(i)) * .25, .15, Math.sin(Math.toRadians(i)) * .25, 1);
            if (i % 20 == 0)
                world.method_14199(ModParticles.ESSENCE_PARTICLE, pos.method_10263() + .5d, pos.method_10264(), pos.method_10260() - .5d, 0, Math.cos(Math.toRadians(i)) * .25, .15, Math.sin(Math.toRadians(i)) * .25, 1);
            if (i % 20 == 0)
                world.method_14199(ModParticles.ESSENCE_PARTICLE, pos.method_10263() - .5d, pos.method_10264(), pos.method_10260() + .5d, 0, Math.cos(Math.toRadians(i)) * .25, .15, Math.sin(Math.toRadians(i)) * .25, 1);

            if (i % 20 == 0)
                world.method_14199(ModParticles.ESSENCE_PARTICLE, pos.method_10263() + .5d, pos.method_10264() + 1, pos.method_10260() + .5d, 0, Math.cos(Math.toRadians(i)) * .25, .15, Math.sin(Math.toRadians(i)) * .25, 1);
            if (i % 20 == 0)
                world.method_14199(ModParticles.ESSENCE_PARTICLE, pos.method_10263() - .5d, pos.method_10264() + 1, pos.method_10260() - .5d, 0, Math.cos(Math.toRadians(i)) * .25, .15, Math.sin(Math.toRadians(i)) * .25, 1);
            if (i % 20 == 0)
                world.method_14199(ModParticles.ESSENCE_PARTICLE, pos.method_10263() + .5d, pos.method_10264() + 1, pos.method_10260() - .5d, 0, Math.cos(Math.toRadians(i)) * .25, .15, Math.sin(Math.toRadians(i)) * .25, 1);
            if (i % 20 == 0)
                world.method_14199(ModParticles.ESSENCE_PARTICLE, pos.method_10263() - .5d, pos.method_10264() + 1, pos.method_10260() + .5d, 0, Math.cos(Math.toRadians(i)) * .25, .15, Math.sin(Math.toRadians(i)) * .25, 1);
        }
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Throws NullPointerException if the entity has no world when the animation is evaluated.
        class_2680 state = Objects.requireNonNull(this.method_10997()).method_8320(this.method_11016());
        // If the block at this position is not a trap, no animation is set and the current one
        // keeps playing.
        if (state.method_26204() instanceof GhostTrapBlock) {
            if (state.method_11654(GhostTrapBlock.OPEN)) {
                // The open animation plays once without looping, while idle loops.
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ghost_trap.open", false));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ghost_trap.idle", true));
            }
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        // A single controller named controller with a transition length of 0, driven by predicate
        // on every evaluation.
        animationData.addAnimationController(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        // GeckoLib keeps this instance's animation state in the factory, so one factory is created
        // per block entity and returned here each time.
        return this.factory;
    }
}
