// Stand-in for Minecraft's server/network/EntityTrackingListener (intermediary class_5629).
package net.minecraft;

public interface class_5629 {
    void method_14364(class_2596<?> packet);
}
