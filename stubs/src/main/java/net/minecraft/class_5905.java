// Stand-in for Minecraft's network/packet/s2c/play/TitleFadeS2CPacket (intermediary class_5905).
package net.minecraft;

public class class_5905 implements class_2596<Object> {
    private final int fadeInTicks;
    private final int remainTicks;
    private final int fadeOutTicks;

    public class_5905(int fadeInTicks, int remainTicks, int fadeOutTicks) {
        this.fadeInTicks = fadeInTicks;
        this.remainTicks = remainTicks;
        this.fadeOutTicks = fadeOutTicks;
    }

    @Override
    public String toString() {
        return fadeInTicks + " " + remainTicks + " " + fadeOutTicks;
    }
}
