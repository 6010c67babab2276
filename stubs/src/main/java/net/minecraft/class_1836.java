// Stand-in for Minecraft's client/item/TooltipContext (intermediary class_1836).
package net.minecraft;

public interface class_1836 {
}
