// Stand-in for Minecraft's Item, named by its registry id.
package net.minecraft.world.item;

public record Item(String id) { }
