// Stand-in for Minecraft's scoreboard/ScoreboardPlayerScore (intermediary class_267).
package net.minecraft;

public class class_267 {
    private final String playerName;
    private int score;

    public class_267(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerName() {
        return playerName;
    }

    public int method_1126() {
        return score;
    }

    public void method_1128(int score) {
        // Minecraft also notifies the scoreboard here; this stub does not.
        this.score = score;
    }
}
