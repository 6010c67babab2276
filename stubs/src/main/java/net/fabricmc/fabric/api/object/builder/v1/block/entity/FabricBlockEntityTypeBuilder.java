// Stand-in for Fabric API's FabricBlockEntityTypeBuilder: a block-entity type for the blocks that
// make it (in the stand-in each block makes its own block entity).
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public final class FabricBlockEntityTypeBuilder<T extends class_2586> {
    @FunctionalInterface
    public interface Factory<T extends class_2586> {
        T create(class_2338 blockPos, class_2680 blockState);
    }

    public static <T extends class_2586> FabricBlockEntityTypeBuilder<T> create(Factory<? extends T> factory, class_2248... blocks) {
        // Factory and blocks are ignored; Fabric's type creates its block entities through them.
        return new FabricBlockEntityTypeBuilder<>();
    }

    /** The data-fixer type is not used by the stand-in. */
    public class_2591<T> build(Object dataFixerType) {
        return new class_2591<>();
    }
}
