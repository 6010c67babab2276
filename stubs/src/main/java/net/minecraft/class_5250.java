// Stand-in for Minecraft's text/MutableText (intermediary class_5250).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String string;
    private final List<class_124> formatting = new ArrayList<>();

    public class_5250(String string) {
        this.string = string;
    }

    @Override
    public String getString() {
        return string;
    }

    public List<class_124> getFormatting() {
        return formatting;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }

    @Override
    public String toString() {
        return string;
    }
}
