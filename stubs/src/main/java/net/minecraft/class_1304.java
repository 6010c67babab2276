// Stand-in for Minecraft's entity/EquipmentSlot (intermediary class_1304).
package net.minecraft;

public enum class_1304 {
    field_6174;
}
