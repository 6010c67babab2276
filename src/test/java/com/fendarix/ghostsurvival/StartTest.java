/*
 * Runs the client entry point with standard input replaced by three command lines and standard
 * output captured, restoring both streams in finally even if main throws. The output must show
 * setup's chat line, then an unknown-command error for the invalid subcommand, then the stop chat
 * line. It must also show a sidebar reading zero deaths and zero ghosts remaining.
 */
package com.fendarix.ghostsurvival;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void theGameRunsTheInputAsThePlayersCommands() throws InterruptedException {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream("/ghost-busters setup\n/ghost-busters dance\n/ghost-busters stop\n".getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
            Main.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        String output = printed.toString(StandardCharsets.UTF_8);
        int setUp = output.indexOf("chat: Game Setted Up\n");
        int error = output.indexOf("error: Unknown or incomplete command");
        // indexOf gives -1 when a line is missing, so setUp >= 0 and the two greater-than checks
        // require all three lines in that order; the whole output is the failure message.
        assertTrue(setUp >= 0 && error > setUp && output.indexOf("chat: Game Stopped\n") > error, output);
        assertTrue(output.contains("sidebar: GhostBusters | Deaths: 0 | Ghosts Remaining: 0"), output);
    }
}
