// Stand-in for Minecraft's BuiltInRegistries: the item registry, filled by the host.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {

    public static final Registry<Item> f_257033_ = new Registry<>();

    public static class Registry<T> extends HashMap<ResourceLocation, T> {
        public Optional<T> m_6612_(ResourceLocation id) {
            return Optional.ofNullable(get(id));
        }
    }
}
