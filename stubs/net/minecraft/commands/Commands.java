// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.function.Function;

import com.mojang.brigadier.CommandDispatcher.Node;

public class Commands {

    public static Node<CommandSourceStack> m_82127_(String literal) {
        return new Node<>(literal, null, s -> true, new ArrayList<>(), null);
    }

    /**
     * The type here is a word parser, not Brigadier's ArgumentType.
     */
    public static Node<CommandSourceStack> m_82129_(String name, Function<String, ?> type) {
        return new Node<>(name, type, s -> true, new ArrayList<>(), null);
    }
}
