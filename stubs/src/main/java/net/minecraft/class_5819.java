// Stand-in for Minecraft's util/math/random/Random (intermediary class_5819).
package net.minecraft;

public interface class_5819 {
    int method_43048(int bound);

    /** A random source backed by java.util.Random. */
    static class_5819 create() {
        java.util.Random random = new java.util.Random();
        return random::nextInt;
    }
}
