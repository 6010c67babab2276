/*
 * Block entity behind the altar. activate takes one GHOST_INFINITY_ESSENCE from the player's hand
 * and sets the block's ACTIVE property to true. It does this only when GameTimerAccess, reached
 * through the world's method_8503 object, reports checkGhostsRemaining as true; it then pauses the
 * timer and shows a title. deactivate sets ACTIVE back to false. The ACTIVE property in the block
 * state is the only state these methods read or write.
 */
package com.fendarix.ghostsurvival.blocks;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.fendarix.ghostsurvival.commands.GameTimerAccess;
import com.fendarix.ghostsurvival.registration.ModBlocksEntities;
import com.fendarix.ghostsurvival.registration.ModItems;

import java.util.Objects;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class AltarBlockEntity extends class_2586 {
    public AltarBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlocksEntities.ALTAR, pos, state);
    }

    /**
     * Does nothing while ACTIVE is already true. The declared CommandSyntaxException can only come
     * from the GameTimerAccess calls, and it reaches the caller.
     */
    public void activate(class_2680 state, class_2338 pos, class_1657 player, class_1268 hand) throws CommandSyntaxException {
        if(!state.method_11654(AltarBlock.ACTIVE)) {
            class_1937 world = this.method_10997();
            if(world != null) {
                class_1799 stack = player.method_5998(hand);
                // canPlace stays false whenever method_8608 is true. On that side the item is
                // never consumed and the state never changes.
                boolean canPlace = false;
                if(!world.method_8608())
                    canPlace = ((GameTimerAccess) Objects.requireNonNull(world.method_8503())).checkGhostsRemaining();
                // Both checks must pass: the held stack must be GHOST_INFINITY_ESSENCE, and the
                // timer check must allow placement.
                if(stack.method_31574(ModItems.GHOST_INFINITY_ESSENCE) && canPlace) {
                    // One item is taken from the held stack before the block state changes.
                    stack.method_7934(1);
                    world.method_8652(pos, state.method_11657(AltarBlock.ACTIVE, true), 3);
                    if(!world.method_8608()) {
                        ((GameTimerAccess) Objects.requireNonNull(world.method_8503())).pauseTimer();
                        ((GameTimerAccess) Objects.requireNonNull(world.method_8503())).showTitle("You obtained the key!");
                    }
                }
            }
        }
    }

    public void deactivate() {
        class_1937 world = this.method_10997();
        if(world != null) {
            // Reads the state at the entity's own position field_11867. It does nothing when there
            // is no world or when ACTIVE is already false.
            class_2680 state = world.method_8320(field_11867);
            if (state.method_11654(AltarBlock.ACTIVE)) {
                world.method_8652(field_11867, state.method_11657(AltarBlock.ACTIVE, false), 3);
            }
        }
    }
}
