// Stand-in for Brigadier (Mojang): only the members this mod calls.
package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Built up while parsing (one copy per tried branch), then handed to the command.
public class CommandContext<S> {
    private final S source;
    private final String input;
    final Map<String, Object> arguments = new LinkedHashMap<>();
    final List<CommandNode<S>> nodes = new ArrayList<>();
    Command<S> command;

    public CommandContext(S source, String input) {
        this.source = source;
        this.input = input;
    }

    public CommandContext<S> copy() {
        CommandContext<S> c = new CommandContext<>(source, input);
        c.arguments.putAll(arguments);
        c.nodes.addAll(nodes);
        c.command = command;
        return c;
    }

    public void addNode(CommandNode<S> node, Object argument) {
        nodes.add(node);
        if (argument != null) arguments.put(node.getName(), argument);
        command = node.getCommand();
    }

    public S getSource() { return source; }
    public Command<S> getCommand() { return command; }
    public List<CommandNode<S>> getNodes() { return nodes; }

    @SuppressWarnings("unchecked")
    public <V> V getArgument(String name, Class<V> clazz) {
        Object value = arguments.get(name);
        if (value == null) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        Class<?> boxed = clazz == int.class ? Integer.class : clazz == boolean.class ? Boolean.class
                : clazz == long.class ? Long.class : clazz == double.class ? Double.class : clazz == float.class ? Float.class : clazz;
        if (!boxed.isInstance(value)) {
            throw new IllegalArgumentException("Argument '" + name + "' is defined as " + value.getClass().getSimpleName() + ", not " + clazz);
        }
        return (V) value;
    }
}
