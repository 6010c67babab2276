/*
 * Maps integer ids 0 to 2 to the three small funny ghost variants.
 */
package com.fendarix.ghostsurvival.entities.variants;

import java.util.Arrays;
import java.util.Comparator;

public enum SmallFunnyGhostVariant {
    DEFAULT(0),
    RED(1),
    WHITE(2);

    private static final SmallFunnyGhostVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(SmallFunnyGhostVariant::getId)).toArray(SmallFunnyGhostVariant[]::new);

    private final int id;

    private SmallFunnyGhostVariant(int id){
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public static SmallFunnyGhostVariant byId(int id) {
        // Indexes the id-sorted array modulo 3 and expects a non-negative id; for example 5 % 3 =
        // 2 gives WHITE.
        return BY_ID[id % BY_ID.length];
    }
}
