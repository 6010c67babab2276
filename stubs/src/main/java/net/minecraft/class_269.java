// Stand-in for Minecraft's scoreboard/Scoreboard (intermediary class_269).
package net.minecraft;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Objectives by name, each player's score in each, and the objective shown in each display slot. */
public class class_269 {
    public static final int SIDEBAR_SLOT = 1;
    private final Map<String, class_266> objectives = new LinkedHashMap<>();
    private final Map<class_266, Map<String, class_267>> scores = new HashMap<>();
    private final Map<Integer, class_266> slots = new HashMap<>();

    public Collection<class_266> method_1151() {
        return objectives.values();
    }

    public class_266 method_1170(String name) {
        return objectives.get(name);
    }

    public class_266 method_1168(String name, class_274 criterion, class_2561 displayName, class_274.class_275 renderType) {
        if (objectives.containsKey(name)) {
            throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
        }
        // Criterion and render type are ignored; Minecraft's objective keeps both.
        class_266 objective = new class_266(name, displayName);
        objectives.put(name, objective);
        return objective;
    }

    public void method_1158(int slot, class_266 objective) {
        slots.put(slot, objective);
    }

    public class_266 getObjectiveForSlot(int slot) {
        return slots.get(slot);
    }

    public class_267 method_1180(String player, class_266 objective) {
        return scores.computeIfAbsent(objective, key -> new LinkedHashMap<>()).computeIfAbsent(player, class_267::new);
    }

    public Collection<class_267> getAllPlayerScores(class_266 objective) {
        // Minecraft sorts these; here they come in order of first lookup.
        return scores.getOrDefault(objective, Map.of()).values();
    }
}
