// Stand-in for Minecraft's util/shape/VoxelShape (intermediary class_265).
package net.minecraft;

public class class_265 {
}
