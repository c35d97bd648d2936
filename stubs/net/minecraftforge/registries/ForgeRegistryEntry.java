// Stand-in for Forge's ForgeRegistryEntry (host, not rebuilt): only what this mod calls.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    @Override public final V setRegistryName(ResourceLocation name) {
        if (registryName != null) throw new IllegalStateException("Registry name already set: " + registryName + " -> " + name);
        registryName = name;
        return (V) this;
    }
    /** A name without a namespace goes under the mod being loaded ("minecraft" outside loading). */
    public final V setRegistryName(String name) {
        return setRegistryName(name.indexOf(':') >= 0 ? new ResourceLocation(name) : new ResourceLocation(ForgeRegistries.activeNamespace, name));
    }
    public final V setRegistryName(String namespace, String path) { return setRegistryName(new ResourceLocation(namespace, path)); }
    @Override public final ResourceLocation getRegistryName() { return registryName; }
}
