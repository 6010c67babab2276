// Stand-in for Minecraft's block/BlockRenderType (intermediary class_2464).
package net.minecraft;

public enum class_2464 {
    INVISIBLE,
    field_11456,
    field_11458;
}
