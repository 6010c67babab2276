// Stand-in for Minecraft's entity/EntityGroup (intermediary class_1310).
package net.minecraft;

public class class_1310 {
    public static final class_1310 DEFAULT = new class_1310();
    public static final class_1310 field_6289 = new class_1310();
}
