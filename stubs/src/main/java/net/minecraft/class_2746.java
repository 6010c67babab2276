// Stand-in for Minecraft's state/property/BooleanProperty (intermediary class_2746).
package net.minecraft;

public class class_2746 extends class_2769<Boolean> {
    protected class_2746(String name) {
        super(name);
    }

    public static class_2746 method_11825(String name) {
        return new class_2746(name);
    }

    @Override
    public Boolean getDefaultValue() {
        return false;
    }
}
