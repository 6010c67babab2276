// Stand-in for Minecraft's scoreboard/ScoreboardObjective (intermediary class_266).
package net.minecraft;

public class class_266 {
    private final String name;
    private final class_2561 displayName;

    public class_266(String name, class_2561 displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public class_2561 getDisplayName() {
        return displayName;
    }
}
