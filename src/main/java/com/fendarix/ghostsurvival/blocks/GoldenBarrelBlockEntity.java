/*
 * Block entity that gives a one-time reward. spawnStar sets HAS_BEEN_OPENED to true and, when
 * method_8608 is false, spawns one class_1802.field_8137 item at the block's integer position.
 * Once the property is true, any later call returns without doing anything.
 */
package com.fendarix.ghostsurvival.blocks;

import com.fendarix.ghostsurvival.registration.ModBlocksEntities;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class GoldenBarrelBlockEntity extends class_2586 {
    public GoldenBarrelBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlocksEntities.GOLDEN_BARREL, pos, state);
    }

    public void spawnStar(class_2680 state, class_2338 pos) {
        if(!state.method_11654(GoldenBarrelBlock.HAS_BEEN_OPENED)) {
            class_1937 world = this.method_10997();
            if(world != null) {
                // The property is set on both sides before the drop, so a repeated call returns
                // early instead of dropping a second item.
                world.method_8652(pos, state.method_11657(GoldenBarrelBlock.HAS_BEEN_OPENED, true), 3);
                if(!world.method_8608()) {
                    class_1542 ent = new class_1542(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), new class_1799(class_1802.field_8137, 1));
                    world.method_8649(ent);
                }
            }
        }
    }
}
