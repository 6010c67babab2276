// Stand-in for Minecraft's entity/ai/control/LookControl (intermediary class_1333).
package net.minecraft;

public class class_1333 {
    protected final class_1308 entity;
    private class_243 lookAt;

    public class_1333(class_1308 entity) {
        this.entity = entity;
    }

    public void method_6230(double x, double y, double z, float maxYawChange, float maxPitchChange) {
        // Only stores the point and ignores the turn limits, whereas Minecraft's look control also
        // turns the head toward it each tick.
        lookAt = new class_243(x, y, z);
    }

    public class_243 getLookAt() {
        return lookAt;
    }
}
