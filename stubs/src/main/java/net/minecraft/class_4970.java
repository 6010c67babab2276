// Stand-in for Minecraft's block/AbstractBlock (intermediary class_4970).
package net.minecraft;

import java.util.Map;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return new class_265();
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    /** A player uses the block in a hand. */
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.PASS;
    }

    public static class class_2251 {
        protected final class_3614 material;
        protected boolean opaque = true;

        protected class_2251(class_3614 material) {
            this.material = material;
        }

        public static class_2251 of(class_3614 material) {
            return new class_2251(material);
        }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        public class_2248 method_26204() {
            return owner;
        }
    }
}
