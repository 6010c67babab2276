// Stand-in for Minecraft's state/property/Property (intermediary class_2769).
package net.minecraft;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;

    protected class_2769(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The value that a state takes when the block's default state does not set it. */
    public abstract T getDefaultValue();
}
