// Stand-in for Minecraft's entity/boss/ServerBossBar (intermediary class_3213).
package net.minecraft;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class class_3213 extends class_1259 {
    private final Set<class_3222> players = new LinkedHashSet<>();

    public class_3213(class_2561 displayName, class_1259.class_1260 color, class_1259.class_1261 style) {
        super(displayName, color, style);
    }

    public void method_14088(class_3222 player) {
        // Minecraft also sends the player the bar; this only records.
        players.add(player);
    }

    public void method_14089(class_3222 player) {
        players.remove(player);
    }

    public Collection<class_3222> getPlayers() {
        return Collections.unmodifiableSet(players);
    }
}
