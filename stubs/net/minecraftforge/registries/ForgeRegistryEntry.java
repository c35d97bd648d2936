// Stand-in for Forge's ForgeRegistryEntry (host, not rebuilt): only what this mod calls.
package net.minecraftforge.registries;

public abstract class ForgeRegistryEntry<V> implements net.minecraftforge.registries.IForgeRegistryEntry<V> {
}
