// Stand-in for Fabric API's FabricBlockEntityTypeBuilder: a block-entity type from its factory and
// the blocks that make it.
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

import java.util.Set;

public final class FabricBlockEntityTypeBuilder<T extends class_2586> {
    private final Factory<? extends T> factory;
    private final Set<class_2248> blocks;

    @FunctionalInterface
    public interface Factory<T extends class_2586> {
        T create(class_2338 blockPos, class_2680 blockState);
    }

    private FabricBlockEntityTypeBuilder(Factory<? extends T> factory, Set<class_2248> blocks) {
        this.factory = factory;
        this.blocks = blocks;
    }

    public static <T extends class_2586> FabricBlockEntityTypeBuilder<T> create(Factory<? extends T> factory, class_2248... blocks) {
        return new FabricBlockEntityTypeBuilder<>(factory, Set.of(blocks));
    }

    /** The data-fixer type is not used by the stand-in. */
    public class_2591<T> build(Object dataFixerType) {
        return new class_2591<>(factory::create, blocks);
    }
}
