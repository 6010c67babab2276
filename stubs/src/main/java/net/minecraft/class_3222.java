// Stand-in for Minecraft's server/network/ServerPlayerEntity (intermediary class_3222).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public class_3244 field_13987;
    public final MinecraftServer field_13995;

    public class_3222(MinecraftServer server, class_3218 world) {
        super(world);
        this.field_13995 = server;
        this.field_13987 = new class_3244(this);
    }

    public class_3218 method_14220() {
        return (class_3218) field_6002;
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        field_13987.show(overlay ? "action bar" : "chat", message);
    }

    @Override
    public void method_6078(class_1282 source) {
        // Only the base death; Minecraft's player also broadcasts a death message.
        super.method_6078(source);
    }
}
