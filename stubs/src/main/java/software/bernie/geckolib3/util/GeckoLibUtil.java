// Stand-in for GeckoLib 3's GeckoLibUtil: an id kept on an item stack's NBT, and a controller
// found by id and name.
package software.bernie.geckolib3.util;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class GeckoLibUtil {
    private static final String ID_KEY = "GeckoLibID";
    private static int nextId;

    public static int guaranteeIDForStack(class_1799 stack, class_3218 world) {
        class_2487 nbt = stack.getOrCreateNbt();
        if (!nbt.method_10545(ID_KEY)) {
            // world is ignored and the counter restarts each run; GeckoLib saves it with the
            // world.
            nbt.method_10569(ID_KEY, ++nextId);
        }
        return nbt.method_10550(ID_KEY);
    }

    public static int getIDFromStack(class_1799 stack) {
        return stack.getOrCreateNbt().method_10550(ID_KEY);
    }

    public static AnimationController<?> getControllerForID(AnimationFactory factory, Integer id, String controllerName) {
        return factory.getOrCreateAnimationData(id).getAnimationControllers().get(controllerName);
    }
}
