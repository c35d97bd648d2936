// Stand-in for Forge's IForgeRegistry (host, not rebuilt): only what this mod calls.
package net.minecraftforge.registries;

import java.util.Collection;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> extends Iterable<V> {
    /** The entry must already carry its registry name. */
    void register(V value);
    /** Plain host method for vanilla constants: names the value and adds it ("stone" means "minecraft:stone"). */
    V register(String name, V value);
    boolean containsKey(ResourceLocation key);
    /** null when absent, or the registry's default entry (air, empty fluid) when it has one. */
    V getValue(ResourceLocation key);
    ResourceLocation getKey(V value);
    Collection<V> getValues();
    ResourceLocation getRegistryName();
    Class<V> getRegistrySuperType();
}
