// Stand-in for Minecraft's command/CommandRegistryAccess (intermediary class_7157).
package net.minecraft;

public class class_7157 {
}
