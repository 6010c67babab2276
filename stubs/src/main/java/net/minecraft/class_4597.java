// Stand-in for Minecraft's client/render/VertexConsumerProvider (intermediary class_4597).
package net.minecraft;

public interface class_4597 {
}
