// Stand-in for Minecraft's CommandSourceStack: the players online.
package net.minecraft.commands;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(List<ServerPlayer> players) { }
