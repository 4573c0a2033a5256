// Stand-in for Minecraft's EntityArgument: one player, by name.
package net.minecraft.commands.arguments;

import java.util.function.Function;

import com.mojang.brigadier.context.CommandContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument {

    public static Function<String, String> m_91466_() {
        return word -> word;
    }

    /**
     * A missing player throws IllegalArgumentException here, not CommandSyntaxException.
     */
    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> ctx, String name) {
        Object player = ctx.arguments().get(name);
        return ctx.getSource().players().stream().filter(p -> p.name().equals(player)).findFirst()
            .orElseThrow(() -> new IllegalArgumentException("No player was found: " + player));
    }
}
