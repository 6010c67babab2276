// Stand-in for Minecraft's network/packet/s2c/play/TitleS2CPacket (intermediary class_5904).
package net.minecraft;

public class class_5904 implements class_2596<Object> {
    private final class_2561 title;

    public class_5904(class_2561 title) {
        this.title = title;
    }

    public class_2561 getTitle() {
        return title;
    }
}
