// Stand-in for Minecraft's util/hit/BlockHitResult (intermediary class_3965).
package net.minecraft;

public class class_3965 {
}
