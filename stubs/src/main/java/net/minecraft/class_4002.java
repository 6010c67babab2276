// Stand-in for Minecraft's client/particle/SpriteProvider (intermediary class_4002).
package net.minecraft;

public interface class_4002 {
}
