// Stand-in for Minecraft's item/BlockItem (intermediary class_1747).
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public class_2248 getBlock() {
        return block;
    }

    /** Places the block's default state on top of the block used; one item is taken. */
    @Override
    public class_1269 useOnBlock(class_1937 world, class_1657 user, class_1268 hand, class_2338 pos) {
        // Always above pos; Minecraft places against the clicked face.
        class_2338 placed = pos.method_10069(0, 1, 0);
        if (!world.method_22347(placed)) {
            return class_1269.FAIL;
        }
        world.method_8652(placed, block.method_9564(), 3);
        if (!user.method_31549().field_7477) {
            user.method_5998(hand).method_7934(1);
        }
        return class_1269.SUCCESS;
    }
}
