/*
 * Maps integer ids to the two big funny ghost variants, DEFAULT and GREEN.
 */
package com.fendarix.ghostsurvival.entities.variants;

import java.util.Arrays;
import java.util.Comparator;

public enum BigFunnyGhostVariant {
    DEFAULT(0),
    GREEN(1);

    /**
     * Sorted by id so each id equals its own index; byId wraps any non-negative id modulo 2, so 3
     * gives GREEN.
     */
    private static final BigFunnyGhostVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(BigFunnyGhostVariant::getId)).toArray(BigFunnyGhostVariant[]::new);

    private final int id;

    private BigFunnyGhostVariant(int id){
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public static BigFunnyGhostVariant byId(int id) {
        return BY_ID[id % BY_ID.length];
    }
}
