// Stand-in for Minecraft's entity/data/TrackedDataHandler (intermediary class_2941).
package net.minecraft;

public class class_2941<T> {
}
