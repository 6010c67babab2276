// Stand-in for Minecraft's entity/player/ItemCooldownManager (intermediary class_1796).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Integer> cooldowns = new HashMap<>();

    public void method_7906(class_1792 item, int duration) {
        cooldowns.put(item, duration);
    }

    public int getRemaining(class_1792 item) {
        return cooldowns.getOrDefault(item, 0);
    }

    public void update() {
        cooldowns.replaceAll((item, ticks) -> ticks - 1);
        cooldowns.values().removeIf(ticks -> ticks <= 0);
    }
}
