// Stand-in for Minecraft's item/Item (intermediary class_1792).
package net.minecraft;

import java.util.List;

public class class_1792 {
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        // Only durability is kept, unlike Minecraft, which also keeps the group and stack size.
        this.maxDamage = settings.maxDamage;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.pass(user.method_5998(hand));
    }

    /** Used on a block: the hand's stack against the block at pos. */
    public class_1269 useOnBlock(class_1937 world, class_1657 user, class_1268 hand, class_2338 pos) {
        return class_1269.PASS;
    }

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    public boolean method_7846() {
        return maxDamage > 0;
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    public int method_7881(class_1799 stack) {
        return 0;
    }

    public boolean method_7886(class_1799 stack) {
        // This is always false here; Minecraft gives true for an enchanted stack.
        return false;
    }

    public static class class_1793 {
        class_1761 group;
        int maxCount = 64;
        int maxDamage;

        public class_1793 method_7889(int maxCount) {
            // There is no check here; Minecraft throws when maxDamage is already set.
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7892(class_1761 group) {
            this.group = group;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }
    }
}
