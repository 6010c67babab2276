// Stand-in for Minecraft's entity/ai/goal/LookAtEntityGoal (intermediary class_1361).
package net.minecraft;

/** Looking around only: it never starts in the stand-in. */
public class class_1361 extends class_1352 {
    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this(mob, targetType, range, 0.02F);
    }

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range, float chance) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
