// Stand-in for Minecraft's entity/SpawnGroup (intermediary class_1311).
package net.minecraft;

public enum class_1311 {
    field_6302,
    MISC;
}
