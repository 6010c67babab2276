/*
 * Maps integer ids 0 to 2 to the three small scary ghost variants used by SmallScaryGhostEntity.
 */
package com.fendarix.ghostsurvival.entities.variants;

import java.util.Arrays;
import java.util.Comparator;

public enum SmallScaryGhostVariant {
    DEFAULT(0),
    WHITE(1),
    BLUE(2);

    private static final SmallScaryGhostVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(SmallScaryGhostVariant::getId)).toArray(SmallScaryGhostVariant[]::new);

    private final int id;

    private SmallScaryGhostVariant(int id){
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public static SmallScaryGhostVariant byId(int id) {
        // SmallScaryGhostEntity masks the stored value to 0..255 before calling this, so the index
        // stays in range; for example 4 % 3 = 1 gives WHITE.
        return BY_ID[id % BY_ID.length];
    }
}
