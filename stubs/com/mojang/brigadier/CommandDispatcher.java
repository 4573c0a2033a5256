// Stand-in for Brigadier's CommandDispatcher and its literal and argument builders.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {

    private final Node<S> root = new Node<>("", null, s -> true, new ArrayList<>(), null);

    public void register(Node<S> command) {
        root.then(command);
    }

    public int execute(String line, S source) {
        Node<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        for (String word : line.trim().split(" +")) {
            // Failures throw IllegalArgumentException here, where Brigadier throws its checked
            // CommandSyntaxException, and an argument node takes any one word.
            node = node.children().stream().filter(c -> (c.type() != null || c.name().equals(word)) && c.requirement().test(source)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unknown command or argument: " + word));
            if (node.type() != null)
                arguments.put(node.name(), node.type().apply(word));
        }
        if (node.command() == null)
            throw new IllegalArgumentException("Incomplete command: " + line);
        return node.command().applyAsInt(new CommandContext<>(source, arguments));
    }

    // A literal, or an argument whose type parses one word
    public record Node<S>(String name, Function<String, ?> type, Predicate<S> requirement, List<Node<S>> children, ToIntFunction<CommandContext<S>> command) {

        public Node<S> then(Node<S> child) {
            children.add(child);
            return this;
        }

        public Node<S> requires(Predicate<S> requirement) {
            return new Node<>(name, type, requirement, children, command);
        }

        public Node<S> executes(ToIntFunction<CommandContext<S>> command) {
            return new Node<>(name, type, requirement, children, command);
        }
    }
}
