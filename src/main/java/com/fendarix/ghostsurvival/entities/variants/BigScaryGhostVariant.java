/*
 * Holds the single big scary ghost variant and its integer id.
 */
package com.fendarix.ghostsurvival.entities.variants;

import java.util.Arrays;
import java.util.Comparator;

public enum BigScaryGhostVariant {
    DEFAULT(0);

    private static final BigScaryGhostVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(BigScaryGhostVariant::getId)).toArray(BigScaryGhostVariant[]::new);

    private final int id;

    private BigScaryGhostVariant(int id){
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public static BigScaryGhostVariant byId(int id) {
        // With one entry, any non-negative id maps to DEFAULT, since every such id modulo 1 is 0.
        return BY_ID[id % BY_ID.length];
    }
}
