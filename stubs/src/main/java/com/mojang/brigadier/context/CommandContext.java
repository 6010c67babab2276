// Stand-in for Brigadier's CommandContext: the source that runs a command and its input.
package com.mojang.brigadier.context;

public class CommandContext<S> {
    private final S source;

    /**
     * The input is dropped here, unlike Brigadier, which keeps it for getInput().
     */
    public CommandContext(S source, String input) {
        this.source = source;
    }

    public S getSource() {
        return source;
    }
}
