/*
 * The essence particle type exists as soon as the class loads, but it is only passed to
 * class_2378.method_10230 under ghostsurvival:essence_particle when registerParticle runs.
 */
package com.fendarix.ghostsurvival.registration;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;

public class ModParticles {
    public static final class_2400 ESSENCE_PARTICLE = FabricParticleTypes.simple();

    public static void registerParticle(){
        class_2378.method_10230(class_2378.field_11141, new class_2960("ghostsurvival", "essence_particle"), ESSENCE_PARTICLE);
    }
}
