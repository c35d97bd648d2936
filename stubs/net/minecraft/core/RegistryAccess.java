// Stand-in for Minecraft's RegistryAccess (host, not rebuilt): hands out the registries by key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    public static final RegistryAccess BUILTIN = new RegistryAccess();

    /** registryOrThrow */
    public <E> Registry<E> m_175512_(ResourceKey<? extends Registry<? extends E>> key) { return Registry.lookup(key); }
}
