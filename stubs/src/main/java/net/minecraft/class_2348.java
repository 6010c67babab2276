// Stand-in for Minecraft's util/registry/DefaultedRegistry (intermediary class_2348).
package net.minecraft;

/**
 * Unregistered entries give null, not Minecraft's default id.
 */
public class class_2348<T> extends class_2378<T> {
}
