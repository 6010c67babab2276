// Stand-in for Minecraft's block/entity/BlockEntityType (intermediary class_2591).
package net.minecraft;

/** A block entity is made by its block (class_2343.method_10123) in the stand-in. */
public class class_2591<T extends class_2586> {
}
