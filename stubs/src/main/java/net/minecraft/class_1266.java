// Stand-in for Minecraft's world/LocalDifficulty (intermediary class_1266).
package net.minecraft;

public class class_1266 {
}
