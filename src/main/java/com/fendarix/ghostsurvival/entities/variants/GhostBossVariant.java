/*
 * Holds the single ghost boss variant and its integer id.
 */
package com.fendarix.ghostsurvival.entities.variants;

import java.util.Arrays;
import java.util.Comparator;

public enum GhostBossVariant {
    DEFAULT(0);

    private static final GhostBossVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(GhostBossVariant::getId)).toArray(GhostBossVariant[]::new);

    private final int id;

    private GhostBossVariant(int id){
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public static GhostBossVariant byId(int id) {
        // With one entry, any non-negative id maps to DEFAULT, because every such id modulo 1 is
        // 0.
        return BY_ID[id % BY_ID.length];
    }
}
