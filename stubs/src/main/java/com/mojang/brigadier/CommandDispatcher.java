// Stand-in for Brigadier's CommandDispatcher: a tree of literal words; execute walks the words of
// the input and runs the command of the node that it reaches.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
    private final LiteralCommandNode<S> root = new LiteralCommandNode<>("", null);

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public LiteralCommandNode<S> getRoot() {
        return root;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralCommandNode<S> node = root;
        // Only literal words are matched, split on whitespace; Brigadier also parses argument
        // nodes and follows redirects.
        for (String word : input.trim().split("\\s+")) {
            LiteralCommandNode<S> child = node.getChild(word);
            if (child == null) {
                throw new CommandSyntaxException("Unknown or incomplete command, see below for error: " + input);
            }
            node = child;
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command, see below for error: " + input);
        }
        return node.getCommand().run(new CommandContext<>(source, input));
    }
}
