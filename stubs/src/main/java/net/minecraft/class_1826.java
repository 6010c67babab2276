// Stand-in for Minecraft's item/SpawnEggItem (intermediary class_1826).
package net.minecraft;

public class class_1826 extends class_1792 {
    private final class_1299<? extends class_1308> type;
    private final int primaryColor;
    private final int secondaryColor;

    public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) {
        // Unlike Minecraft, the egg is not recorded in a map keyed by its mob type.
        super(settings);
        this.type = type;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    public int getColor(int tintIndex) {
        return tintIndex == 0 ? primaryColor : secondaryColor;
    }

    /** Makes the egg's mob on top of the block used, initialised as a spawn-egg spawn. */
    @Override
    public class_1269 useOnBlock(class_1937 world, class_1657 user, class_1268 hand, class_2338 pos) {
        if (world.method_8608()) {
            return class_1269.SUCCESS;
        }
        class_1308 mob = type.create(world);
        // The mob always goes one block above pos; Minecraft uses the clicked face and handles
        // spawner blocks.
        mob.method_5814(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5);
        mob.method_5943((class_3218) world, new class_1266(), class_3730.SPAWN_EGG, null, null);
        world.method_8649(mob);
        if (!user.method_31549().field_7477) {
            user.method_5998(hand).method_7934(1);
        }
        return class_1269.CONSUME;
    }
}
