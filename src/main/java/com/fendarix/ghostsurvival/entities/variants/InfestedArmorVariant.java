/*
 * Holds the single infested armor variant and its integer id.
 */
package com.fendarix.ghostsurvival.entities.variants;

import java.util.Arrays;
import java.util.Comparator;

public enum InfestedArmorVariant {
    DEFAULT(0);

    private static final InfestedArmorVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(InfestedArmorVariant::getId)).toArray(InfestedArmorVariant[]::new);

    private final int id;

    private InfestedArmorVariant(int id){
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public static InfestedArmorVariant byId(int id) {
        // With one entry, any non-negative id maps to DEFAULT, because every such id modulo 1 is
        // 0.
        return BY_ID[id % BY_ID.length];
    }
}
