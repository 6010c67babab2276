// Stand-in for Minecraft's client/world/ClientWorld (intermediary class_638).
package net.minecraft;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

import java.util.ArrayList;
import java.util.List;

/** The client's world: particles made by the factories registered for their types, ticked with it. */
public class class_638 extends class_1937 {
    private final List<class_703> particles = new ArrayList<>();

    public class_638() {
        super(true);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // Minecraft's particle manager also drops particles by distance and settings and caps
        // their count; no such limits here.
        class_707 factory = ParticleFactoryRegistry.getInstance().get((class_2396) parameters);
        class_703 particle = factory == null ? null : factory.method_3090(parameters, this, x, y, z, velocityX, velocityY, velocityZ);
        if (particle != null) {
            particles.add(particle);
        }
    }

    public List<class_703> getParticles() {
        return particles;
    }

    @Override
    public void tick() {
        super.tick();
        for (class_703 particle : new ArrayList<>(particles)) {
            particle.method_3070();
        }
        particles.removeIf(particle -> !particle.isAlive());
    }
}
