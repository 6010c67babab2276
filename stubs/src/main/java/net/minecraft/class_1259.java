// Stand-in for Minecraft's entity/boss/BossBar (intermediary class_1259).
package net.minecraft;

public abstract class class_1259 {
    protected class_2561 name;
    protected float percent = 1.0F;
    protected class_1260 color;
    protected class_1261 style;
    protected boolean darkenSky;

    public enum class_1260 {
        field_5783
    }

    public enum class_1261 {
        field_5795
    }

    protected class_1259(class_2561 name, class_1260 color, class_1261 style) {
        this.name = name;
        this.color = color;
        this.style = style;
    }

    public float getPercent() {
        return percent;
    }

    public void method_5408(float percent) {
        this.percent = percent;
    }

    public class_1259 method_5406(boolean darkenSky) {
        this.darkenSky = darkenSky;
        return this;
    }
}
