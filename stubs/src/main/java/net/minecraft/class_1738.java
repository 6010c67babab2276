// Stand-in for Minecraft's item/ArmorItem (intermediary class_1738).
package net.minecraft;

public class class_1738 extends class_1792 {
    protected final class_1741 material;
    protected final class_1304 slot;

    public class_1738(class_1741 material, class_1304 slot, class_1792.class_1793 settings) {
        // Unlike Minecraft, durability is not taken from the material.
        super(settings);
        this.material = material;
        this.slot = slot;
    }

    public class_1741 getMaterial() {
        return material;
    }

    public class_1304 getSlotType() {
        return slot;
    }
}
