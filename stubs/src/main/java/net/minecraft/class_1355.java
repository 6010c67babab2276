// Stand-in for Minecraft's entity/ai/goal/GoalSelector (intermediary class_1355).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Runs goals by priority, lower numbers first: each tick a running goal that cannot go on stops,
 * a goal starts when it can and no running goal of the same or a higher priority holds one of its
 * controls (lower-priority holders are stopped), and the running goals tick.
 */
public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();

    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }

        boolean conflicts(Entry other) {
            return other != this && other.running && !Collections.disjoint(goal.getControls(), other.goal.getControls());
        }
    }

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(entry -> entry.priority));
    }

    public void tick() {
        for (Entry entry : goals) {
            if (entry.running && !entry.goal.method_6266()) {
                entry.running = false;
                entry.goal.method_6270();
            }
        }
        for (Entry entry : goals) {
            if (!entry.running && goals.stream().noneMatch(other -> entry.conflicts(other) && other.priority <= entry.priority)
                    && entry.goal.method_6264()) {
                for (Entry other : goals) {
                    if (entry.conflicts(other)) {
                        other.running = false;
                        other.goal.method_6270();
                    }
                }
                entry.running = true;
                entry.goal.method_6269();
            }
        }
        for (Entry entry : goals) {
            if (entry.running) {
                entry.goal.method_6268();
            }
        }
    }
}
