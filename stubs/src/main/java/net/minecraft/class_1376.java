// Stand-in for Minecraft's entity/ai/goal/LookAroundGoal (intermediary class_1376).
package net.minecraft;

/** Looking around only: it never starts in the stand-in. */
public class class_1376 extends class_1352 {
    public class_1376(class_1308 mob) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
