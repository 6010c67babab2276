// Stand-in for Minecraft's client/render/RenderLayer (intermediary class_1921).
package net.minecraft;

public class class_1921 {
    private final String name;
    private final class_2960 texture;

    protected class_1921(String name, class_2960 texture) {
        this.name = name;
        this.texture = texture;
    }

    public static class_1921 method_23580(class_2960 texture) {
        // A new layer is made on each call, while Minecraft caches one per texture.
        return new class_1921("entity_translucent", texture);
    }

    public String getName() {
        return name;
    }

    public class_2960 getTexture() {
        return texture;
    }
}
