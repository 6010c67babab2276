// Stand-in for Minecraft's text/MutableText (intermediary class_5250).
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String string;

    public class_5250(String string) {
        this.string = string;
    }

    @Override
    public String getString() {
        return string;
    }

    /**
     * Ignored; Minecraft adds it to the style.
     */
    public class_5250 method_27692(class_124 formatting) {
        return this;
    }

    @Override
    public String toString() {
        return string;
    }
}
