// Stand-in for Minecraft's network/Packet (intermediary class_2596).
package net.minecraft;

public interface class_2596<T> {
}
