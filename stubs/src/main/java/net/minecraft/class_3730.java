// Stand-in for Minecraft's entity/SpawnReason (intermediary class_3730).
package net.minecraft;

public enum class_3730 {
    NATURAL,
    SPAWN_EGG,
    COMMAND;
}
