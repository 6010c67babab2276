// Stand-in for Minecraft's entity/damage/DamageSource (intermediary class_1282).
package net.minecraft;

public class class_1282 {
    public static final class_1282 field_5849 = new class_1282("outOfWorld", null);
    public final String name;
    private final class_1297 source;

    public class_1282(String name, class_1297 source) {
        this.name = name;
        this.source = source;
    }

    public static class_1282 mob(class_1309 attacker) {
        return new class_1282("mob", attacker);
    }

    public static class_1282 player(class_1657 attacker) {
        return new class_1282("player", attacker);
    }

    public class_1297 method_5526() {
        return source;
    }
}
