// Stand-in for Minecraft's text/Texts (intermediary class_2564).
package net.minecraft;

public class class_2564 {
    /** Resolves the text for an entity; plain text resolves to a copy of itself. */
    public static class_5250 method_10881(class_2168 source, class_2561 text, class_1297 sender, int depth) {
        return class_2561.method_43470(text.getString());
    }
}
