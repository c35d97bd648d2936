// Stand-in for Forge's RegistryObject (host, not rebuilt): only what this mod calls.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

/**
 * Filled only by DeferredRegister here, not refreshed from the registry as in Forge.
 */
public final class RegistryObject<T> implements java.util.function.Supplier<T> {
    private final ResourceLocation name;
    private T value;

    RegistryObject(ResourceLocation name) { this.name = name; }

    void fill(T value) { this.value = value; }

    @Override public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + name);
        return value;
    }
    public ResourceLocation getId() { return name; }
    public boolean isPresent() { return value != null; }
    @Override public String toString() { return "RegistryObject[" + name + "]"; }
}
