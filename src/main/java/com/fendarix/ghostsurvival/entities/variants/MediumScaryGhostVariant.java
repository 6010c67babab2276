/*
 * Maps integer ids 0 and 1 to the medium scary ghost variants, DEFAULT and FIRE.
 */
package com.fendarix.ghostsurvival.entities.variants;

import java.util.Arrays;
import java.util.Comparator;

public enum MediumScaryGhostVariant {
    DEFAULT(0),
    FIRE(1);

    private static final MediumScaryGhostVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(MediumScaryGhostVariant::getId)).toArray(MediumScaryGhostVariant[]::new);

    private final int id;

    private MediumScaryGhostVariant(int id){
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public static MediumScaryGhostVariant byId(int id) {
        // Indexes the id-sorted array modulo 2 and expects a non-negative id; for example 5 % 2 =
        // 1 gives FIRE.
        return BY_ID[id % BY_ID.length];
    }
}
