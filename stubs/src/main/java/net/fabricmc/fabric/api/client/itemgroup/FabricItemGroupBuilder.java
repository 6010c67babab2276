// Stand-in for Fabric API's FabricItemGroupBuilder: makes an item group with a lazy icon.
package net.fabricmc.fabric.api.client.itemgroup;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

import java.util.function.Supplier;

public final class FabricItemGroupBuilder {
    public static class_1761 build(class_2960 identifier, Supplier<class_1799> stackSupplier) {
        return new class_1761(identifier.toString(), stackSupplier);
    }
}
