// Stand-in for Minecraft's item/ItemStack (intermediary class_1799).
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        // An empty stack gives null here; Minecraft gives the air item.
        return method_7960() ? null : item;
    }

    public boolean method_31574(class_1792 item) {
        return !method_7960() && this.item == item;
    }

    public boolean method_7960() {
        // Unlike Minecraft, a stack of the air item is not counted as empty.
        return this == field_8037 || item == null || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_2487 getOrCreateNbt() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }

    @Override
    public String toString() {
        return count + " " + class_2378.field_11142.getId(item);
    }
}
