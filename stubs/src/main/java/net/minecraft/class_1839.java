// Stand-in for Minecraft's util/UseAction (intermediary class_1839).
package net.minecraft;

public enum class_1839 {
    field_8952;
}
