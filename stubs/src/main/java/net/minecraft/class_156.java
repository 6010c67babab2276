// Stand-in for Minecraft's util/Util (intermediary class_156).
package net.minecraft;

import java.util.function.Consumer;

public class class_156 {
    public static <T> T method_27173(T[] array, class_5819 random) {
        return array[random.method_43048(array.length)];
    }

    public static <T> T method_654(T object, Consumer<T> initializer) {
        initializer.accept(object);
        return object;
    }
}
