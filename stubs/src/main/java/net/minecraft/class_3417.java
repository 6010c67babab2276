// Stand-in for Minecraft's sound/SoundEvents (intermediary class_3417).
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14812 = of("entity.vex.ambient");
    public static final class_3414 field_14813 = of("entity.phantom.ambient");
    public static final class_3414 field_14964 = of("entity.vex.death");
    public static final class_3414 field_14974 = of("entity.phantom.death");
    public static final class_3414 field_15072 = of("entity.vex.hurt");
    public static final class_3414 field_15149 = of("entity.phantom.hurt");

    /**
     * Not registered, unlike Minecraft's, which go into the sound registry.
     */
    private static class_3414 of(String id) {
        return new class_3414(new class_2960("minecraft", id));
    }
}
