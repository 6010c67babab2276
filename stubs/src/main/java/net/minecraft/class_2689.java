// Stand-in for Minecraft's state/StateManager (intermediary class_2689).
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_2689<O, S> {
    public static class class_2690<O, S> {
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            // Minecraft throws on duplicate property names; this doesn't.
            this.properties.addAll(Arrays.asList(properties));
            return this;
        }

        public List<class_2769<?>> getProperties() {
            return properties;
        }
    }
}
