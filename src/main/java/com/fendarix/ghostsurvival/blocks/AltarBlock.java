/*
 * Block carrying one boolean state property, ACTIVE, with an AltarBlockEntity created for each
 * placed block. The constructor makes ACTIVE false in the default state, which works only because
 * method_9515 hands the property to the state builder. When the block is used, method_9534 looks
 * up the entity at the same position and passes it the state, position, player and hand. Any
 * change happens in the entity's activate call, and the use returns SUCCESS unless activate
 * throws.
 */
package com.fendarix.ghostsurvival.blocks;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * Altar that takes the ghost infinity essence; AltarBlockEntity decides whether it turns ACTIVE.
 */
public class AltarBlock extends class_2237 {

    public static final class_2746 ACTIVE = class_2746.method_11825("active");

    public AltarBlock(class_4970.class_2251 settings) {
        super(settings);
        // Every altar is placed inactive.
        this.method_9590(this.method_9564().method_11657(ACTIVE, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(ACTIVE);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new AltarBlockEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // A missing entity, or one of another type, skips activate, yet the use still reports
        // SUCCESS.
        if (world.method_8321(pos) instanceof AltarBlockEntity altar) {
            try {
                altar.activate(state, pos, player, hand);
            } catch (CommandSyntaxException e) {
                // activate declares the checked CommandSyntaxException, which this override's
                // signature cannot pass on, so it leaves wrapped in a RuntimeException.
                throw new RuntimeException(e);
            }
        }
        return class_1269.SUCCESS;
    }
}
