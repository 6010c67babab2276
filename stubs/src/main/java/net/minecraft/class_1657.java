// Stand-in for Minecraft's entity/player/PlayerEntity (intermediary class_1657).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class class_1657 extends class_1309 {
    public static final class_1299<class_1657> TYPE = new class_1299<>((type, world) -> null, class_1311.MISC, class_4048.method_18385(0.6F, 1.8F));
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    private final class_1796 itemCooldownManager = new class_1796();

    protected class_1657(class_1937 world) {
        super(TYPE, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        itemCooldownManager.update();
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        return super.method_5643(source, amount);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    public void method_7353(class_2561 message, boolean overlay) {
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.main.get(inventory.selectedSlot) : inventory.offHand.get(0);
    }

    @Override
    public void setStackInHand(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            inventory.main.set(inventory.selectedSlot, stack);
        } else {
            inventory.offHand.set(0, stack);
        }
    }

    /** The ammunition for a ranged weapon: the hands first, then the inventory. */
    @Override
    public class_1799 method_18808(class_1799 stack) {
        if (!(stack.method_7909() instanceof class_1811 weapon)) {
            return class_1799.field_8037;
        }
        // Uses one predicate for the hands and the inventory and returns empty when nothing
        // matches, whereas Minecraft's checks the hands with the held-projectile test and gives
        // creative players an arrow.
        Predicate<class_1799> predicate = weapon.method_19268();
        List<class_1799> candidates = new ArrayList<>(List.of(method_5998(class_1268.field_5810), method_5998(class_1268.field_5808)));
        candidates.addAll(inventory.main);
        for (class_1799 candidate : candidates) {
            if (predicate.test(candidate)) {
                return candidate;
            }
        }
        return class_1799.field_8037;
    }
}
