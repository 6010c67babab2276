// Stand-in for Minecraft's state/State (intermediary class_2688).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public abstract class class_2688<O, S> {
    protected final O owner;
    protected final Map<class_2769<?>, Comparable<?>> entries;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
        this.owner = owner;
        this.entries = entries;
    }

    protected abstract S create(Map<class_2769<?>, Comparable<?>> entries);

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!entries.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + owner);
        }
        return (T) entries.get(property);
    }

    /**
     * Minecraft returns a shared cached state and rejects disallowed values; this makes a new
     * state each call, unchecked, so equality is by value.
     */
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        if (!entries.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property.getName() + " as it does not exist in " + owner);
        }
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(entries);
        changed.put(property, value);
        return create(changed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2688<?, ?> state && state.owner == owner && state.entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(owner, entries);
    }
}
