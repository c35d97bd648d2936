// Stand-in for Minecraft's ItemProperties (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();

    public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction function) {
        PROPERTIES.computeIfAbsent(item, i -> new LinkedHashMap<>()).put(name, function);
    }

    /** The properties registered for an item, in order (host lookup). */
    public static Map<ResourceLocation, ItemPropertyFunction> of(Item item) { return PROPERTIES.getOrDefault(item, Map.of()); }
}
