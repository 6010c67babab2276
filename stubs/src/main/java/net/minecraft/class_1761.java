// Stand-in for Minecraft's item/ItemGroup (intermediary class_1761).
package net.minecraft;

import java.util.function.Supplier;

public class class_1761 {
    /**
     * The icon here is an empty stack; Minecraft's is a lava bucket.
     */
    public static final class_1761 field_7932 = new class_1761("misc", () -> class_1799.field_8037);
    private final String id;
    private final Supplier<class_1799> icon;

    public class_1761(String id, Supplier<class_1799> icon) {
        this.id = id;
        this.icon = icon;
    }
}
