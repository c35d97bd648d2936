// Stand-in for Minecraft's TagCollection (host, not rebuilt): only what this mod calls.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class TagCollection<T extends IForgeRegistryEntry<T>> {
    private final String kind;
    private final IForgeRegistry<T> registry;
    private final Map<ResourceLocation, NamedTag<T>> tags = new HashMap<>();

    public TagCollection(String kind, IForgeRegistry<T> registry) { this.kind = kind; this.registry = registry; }

    /** getTagOrEmpty: a tag no file names is empty */
    public Tag<T> m_13404_(ResourceLocation name) { return named(name); }

    /** Plain host form: the named tag of this kind. */
    public NamedTag<T> named(ResourceLocation name) {
        return tags.computeIfAbsent(name, n -> new NamedTag<>(kind, n, registry));
    }
}
