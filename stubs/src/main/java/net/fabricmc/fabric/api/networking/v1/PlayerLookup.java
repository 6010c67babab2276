// Stand-in for Fabric API's PlayerLookup: the players that track an entity.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_1297;
import net.minecraft.class_3222;

import java.util.ArrayList;
import java.util.Collection;

public final class PlayerLookup {
    public static Collection<class_3222> tracking(class_1297 entity) {
        return new ArrayList<>(entity.getTrackers());
    }
}
