// Stand-in for Minecraft's entity/effect/StatusEffect (intermediary class_1291).
package net.minecraft;

public class class_1291 {
}
