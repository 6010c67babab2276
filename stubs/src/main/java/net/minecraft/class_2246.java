// Stand-in for Minecraft's block/Blocks (intermediary class_2246).
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(class_4970.class_2251.of(class_3614.field_15914));
    public static final class_2248 field_10002 = new class_2248(class_4970.class_2251.of(class_3614.field_15953));
    public static final class_2248 field_10576 = new class_2248(class_4970.class_2251.of(class_3614.field_15953));
}
