// Stand-in for Minecraft's server/network/ServerPlayNetworkHandler (intermediary class_3244).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps what reaches the player as lines ("chat: ...", "title: ...", "title times: ...",
 * "action bar: ..."), in order; the game launcher prints them.
 */
public class class_3244 implements class_5629 {
    public final class_3222 player;
    public final List<String> shown = new ArrayList<>();

    public class_3244(class_3222 player) {
        this.player = player;
    }

    @Override
    public void method_14364(class_2596<?> packet) {
        // Other packets are dropped here; the game sends every packet to the client.
        if (packet instanceof class_5904 title) {
            shown.add("title: " + title.getTitle().getString());
        } else if (packet instanceof class_5905 fade) {
            shown.add("title times: " + fade);
        }
    }

    public void show(String kind, class_2561 text) {
        shown.add(kind + ": " + text.getString());
    }

    /** The last line of a kind, without its kind, or null. */
    public String last(String kind) {
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).startsWith(kind + ": ")) {
                return shown.get(i).substring(kind.length() + 2);
            }
        }
        return null;
    }
}
