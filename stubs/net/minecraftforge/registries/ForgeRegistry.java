// Stand-in for Forge's ForgeRegistry (host, not rebuilt): a name -> value map in registration order.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

/**
 * Keeps entries only in a name map and an identity map, with none of the integer ids, freezing or
 * overrides of Forge's registry. A value without a name, or a repeated key, makes register throw,
 * and lookups fall back to the default key when one exists.
 */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Class<V> superType;
    private final ResourceLocation defaultKey;
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    @SuppressWarnings("unchecked")
    public ForgeRegistry(String name, Class<?> superType, String defaultKey) {
        this.name = new ResourceLocation(name);
        this.superType = (Class<V>) superType;
        this.defaultKey = defaultKey == null ? null : new ResourceLocation(defaultKey);
    }

    @Override public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new IllegalArgumentException("No registry name for " + value + " in " + name);
        if (byName.containsKey(key)) throw new IllegalArgumentException("Duplicate " + name + " entry " + key);
        byName.put(key, value);
        byValue.put(value, key);
    }
    @Override public V register(String id, V value) {
        ResourceLocation key = new ResourceLocation(id);
        if (value.getRegistryName() == null) value.setRegistryName(key);
        register(value);
        return value;
    }
    @Override public boolean containsKey(ResourceLocation key) { return byName.containsKey(key); }
    @Override public V getValue(ResourceLocation key) {
        V v = byName.get(key);
        return v != null || defaultKey == null ? v : byName.get(defaultKey);
    }
    @Override public ResourceLocation getKey(V value) {
        ResourceLocation k = byValue.get(value);
        return k != null || defaultKey == null ? k : defaultKey;
    }
    @Override public Collection<V> getValues() { return Collections.unmodifiableCollection(byName.values()); }
    @Override public ResourceLocation getRegistryName() { return name; }
    @Override public Class<V> getRegistrySuperType() { return superType; }
    @Override public Iterator<V> iterator() { return getValues().iterator(); }
    @Override public String toString() { return "Registry[" + name + "]"; }
}
