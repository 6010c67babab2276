/*
 * Maps integer ids 0 to 2 to the three medium funny ghost variants.
 */
package com.fendarix.ghostsurvival.entities.variants;

import java.util.Arrays;
import java.util.Comparator;

public enum MediumFunnyGhostVariant {
    DEFAULT(0),
    PURPLE(1),
    DARK_PURPLE(2);

    private static final MediumFunnyGhostVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(MediumFunnyGhostVariant::getId)).toArray(MediumFunnyGhostVariant[]::new);

    private final int id;

    private MediumFunnyGhostVariant(int id){
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Indexes the id-sorted array modulo 3 and expects a non-negative id; for example 4 % 3 = 1
     * gives PURPLE.
     */
    public static MediumFunnyGhostVariant byId(int id) {
        return BY_ID[id % BY_ID.length];
    }
}
