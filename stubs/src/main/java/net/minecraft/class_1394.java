// Stand-in for Minecraft's entity/ai/goal/WanderAroundFarGoal (intermediary class_1394).
package net.minecraft;

/** Wandering: it never starts in the stand-in. */
public class class_1394 extends class_1352 {
    public class_1394(class_1314 mob, double speed) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
