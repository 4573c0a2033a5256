// Stand-in for Minecraft's ServerPlayer: a name and 36 inventory slots.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public record ServerPlayer(String name, List<ItemStack> inventory) {

    public ServerPlayer(String name) {
        this(name, new ArrayList<>());
    }

    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    public boolean m_36356_(ItemStack stack) {
        // Each stack takes its own slot here, while Minecraft merges matching stacks.
        return inventory.size() < 36 && inventory.add(stack);
    }

    public void m_36176_(ItemStack stack, boolean thrower) {
        System.out.println(name + " dropped " + stack);
    }
}
