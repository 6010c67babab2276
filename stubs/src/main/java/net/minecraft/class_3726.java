// Stand-in for Minecraft's block/ShapeContext (intermediary class_3726).
package net.minecraft;

public interface class_3726 {
}
