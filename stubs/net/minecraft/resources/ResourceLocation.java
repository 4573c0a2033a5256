// Stand-in for Minecraft's ResourceLocation: namespace:path.
package net.minecraft.resources;

public record ResourceLocation(String id) {

    public ResourceLocation {
        id = id.contains(":") ? id : "minecraft:" + id;
    }
}
