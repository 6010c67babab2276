// Stand-in for Minecraft's client/particle/ParticleTextureSheet (intermediary class_3999).
package net.minecraft;

public interface class_3999 {
    class_3999 field_17828 = new class_3999() {
    };
}
