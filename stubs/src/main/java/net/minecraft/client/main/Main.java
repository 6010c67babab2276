// Stand-in for Minecraft's game launcher, single player: boots the loader (the mixins are woven by
// its java agent), makes the integrated server with its overworld and one player, and the client
// with its world; then runs each "/command" line of standard input as that player, ticks the
// server 20 times a second, and prints what the player is shown. It ends at the end of its input.
package net.minecraft.client.main;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_2168;
import net.minecraft.class_266;
import net.minecraft.class_267;
import net.minecraft.class_269;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.server.MinecraftServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

public class Main {
    private static final String END = "\u0000end";

    public static void main(String[] args) throws InterruptedException {
        FabricLoaderImpl.start();
        MinecraftServer server = new MinecraftServer();
        class_3218 world = server.getOverworld();
        class_3222 player = new class_3222(server, world);
        player.method_5814(435.5, -22.0, 205.5);
        world.method_8649(player);
        class_310 client = new class_310(new class_638());
        class_2168 source = new class_2168(server, world, player);

        LinkedBlockingQueue<String> input = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    input.add(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            input.add(END);
        });
        reader.setDaemon(true);
        reader.start();

        Map<String, String> printed = new HashMap<>();
        int shown = 0;
        String sidebar = "";
        boolean ended = false;
        while (!ended) {
            long tickStart = System.nanoTime();
            for (String line = input.poll(); line != null && !ended; line = input.poll()) {
                ended = line.equals(END);
                if (!ended && line.startsWith("/")) {
                    System.out.println("> " + line);
                    server.getCommandManager().execute(source, line);
                }
            }
            server.method_3748(() -> true);
            client.tick();

            List<String> lines = player.field_13987.shown;
            for (; shown < lines.size(); shown++) {
                String line = lines.get(shown);
                String kind = line.substring(0, line.indexOf(": "));
                if (kind.equals("chat") || kind.equals("error") || !line.equals(printed.get(kind))) {
                    System.out.println(line);
                    printed.put(kind, line);
                }
            }
            String board = sidebar(server.method_3845());
            if (!board.equals(sidebar)) {
                System.out.println(board);
                sidebar = board;
            }
            System.out.flush();
            Thread.sleep(Math.max(0, 50 - (System.nanoTime() - tickStart) / 1_000_000));
        }
    }

    private static String sidebar(class_269 scoreboard) {
        class_266 objective = scoreboard.getObjectiveForSlot(class_269.SIDEBAR_SLOT);
        if (objective == null) {
            return "";
        }
        StringBuilder line = new StringBuilder("sidebar: " + objective.getDisplayName().getString());
        for (class_267 score : scoreboard.getAllPlayerScores(objective)) {
            line.append(" | ").append(score.getPlayerName()).append(' ').append(score.method_1126());
        }
        return line.toString();
    }
}
