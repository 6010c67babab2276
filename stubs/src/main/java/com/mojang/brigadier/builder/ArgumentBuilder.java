// Stand-in for Brigadier's ArgumentBuilder: children and the command of a node being built.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.ArrayList;
import java.util.List;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    protected final List<LiteralCommandNode<S>> arguments = new ArrayList<>();
    protected Command<S> command;

    protected abstract T getThis();

    public abstract LiteralCommandNode<S> build();

    public T then(ArgumentBuilder<S, ?> argument) {
        arguments.add(argument.build());
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }
}
