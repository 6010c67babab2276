// Stand-in for Minecraft's util/Formatting (intermediary class_124).
package net.minecraft;

public enum class_124 {
    field_1056;
}
