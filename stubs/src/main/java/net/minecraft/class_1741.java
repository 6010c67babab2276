// Stand-in for Minecraft's item/ArmorMaterial (intermediary class_1741).
package net.minecraft;

public interface class_1741 {
}
