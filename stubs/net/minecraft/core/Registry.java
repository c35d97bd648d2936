// Stand-in for Minecraft's Registry (host, not rebuilt): only what this mod calls.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool;

public class Registry<T> implements Iterable<T> {
    private static final Map<ResourceKey<?>, Registry<?>> ROOT = new HashMap<>();

    /** TEMPLATE_POOL_REGISTRY */
    public static final ResourceKey<Registry<StructureTemplatePool>> f_122884_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/template_pool"));
    /** BIOME_REGISTRY */
    public static final ResourceKey<Registry<Biome>> f_122885_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/biome"));
    public static final ResourceKey<Registry<RecipeType<?>>> RECIPE_TYPE_REGISTRY = ResourceKey.m_135788_(new ResourceLocation("recipe_type"));
    /** RECIPE_TYPE */
    public static final Registry<RecipeType<?>> f_122864_ = new Registry<>(RECIPE_TYPE_REGISTRY);
    public static final Registry<StructureTemplatePool> TEMPLATE_POOLS = new Registry<>(f_122884_);

    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byName = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
        ROOT.put(key, this);
    }

    /** Plain host: the registry a key names (what RegistryAccess.registryOrThrow gives). */
    @SuppressWarnings("unchecked")
    public static <E> Registry<E> lookup(ResourceKey<? extends Registry<? extends E>> key) {
        Registry<E> r = (Registry<E>) ROOT.get(key);
        if (r == null) throw new IllegalStateException("Missing registry: " + key);
        return r;
    }

    /** register */
    public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        registry.byName.put(id, value);
        return value;
    }

    /** get */
    public T m_7745_(ResourceLocation id) { return byName.get(id); }
    /** entrySet: each entry under its full key */
    public Set<Map.Entry<ResourceKey<T>, T>> m_6579_() {
        Set<Map.Entry<ResourceKey<T>, T>> out = new LinkedHashSet<>();
        // Builds a new modifiable set on each call, unlike Minecraft's registry, whose entry set
        // is an unmodifiable view that also shows later registrations.
        byName.forEach((id, v) -> out.add(Map.entry(ResourceKey.m_135785_(key, id), v)));
        return out;
    }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    @Override public Iterator<T> iterator() { return Collections.unmodifiableCollection(byName.values()).iterator(); }
}
