// Stand-in for Minecraft's scoreboard/ScoreboardCriterion (intermediary class_274).
package net.minecraft;

public class class_274 {
    public static final class_274 field_1468 = new class_274("dummy");
    private final String name;

    public enum class_275 {
        INTEGER,
        HEARTS
    }

    public class_274(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Always INTEGER; Minecraft's health criterion gives HEARTS.
     */
    public class_275 method_1227() {
        return class_275.INTEGER;
    }
}
