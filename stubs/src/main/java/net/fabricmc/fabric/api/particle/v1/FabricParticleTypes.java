// Stand-in for Fabric API's FabricParticleTypes: makes a simple particle type.
package net.fabricmc.fabric.api.particle.v1;

import net.minecraft.class_2400;

public final class FabricParticleTypes {
    public static class_2400 simple() {
        return new class_2400();
    }
}
