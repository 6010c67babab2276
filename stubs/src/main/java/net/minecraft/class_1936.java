// Stand-in for Minecraft's world/WorldAccess (intermediary class_1936).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1936 extends class_1922 {
    void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ);

    class_5819 method_8409();

    void method_8444(class_1657 player, int eventId, class_2338 pos, int data);

    MinecraftServer method_8503();
}
