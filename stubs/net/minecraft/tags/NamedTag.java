// Stand-in for Minecraft's named tag (host, not rebuilt): membership read from data/<ns>/tags/<kind>/<path>.json.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class NamedTag<T extends IForgeRegistryEntry<T>> implements Tag.Named<T> {
    private final String kind;
    private final ResourceLocation name;
    private final IForgeRegistry<T> registry;

    public NamedTag(String kind, ResourceLocation name, IForgeRegistry<T> registry) {
        this.kind = kind; this.name = name; this.registry = registry;
    }

    /**
     * Membership comes from classpath tag files, matched by registry name; vanilla binds tags from
     * data packs when the server loads its data.
     */
    @Override public boolean m_8110_(T value) {
        ResourceLocation key = value == null ? null : value.getRegistryName();
        return key != null && TagLoader.ids(kind, name).contains(key);
    }
    @Override public List<T> m_6497_() {
        List<T> out = new ArrayList<>();
        for (ResourceLocation id : TagLoader.ids(kind, name)) if (registry.containsKey(id)) out.add(registry.getValue(id));
        return out;
    }
    @Override public ResourceLocation m_6979_() { return name; }
    @Override public String toString() { return "#" + name; }
}
