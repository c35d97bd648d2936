// Stand-in for Forge's IForgeRegistry (host, not rebuilt): only what this mod calls.
package net.minecraftforge.registries;

public interface IForgeRegistry<V extends net.minecraftforge.registries.IForgeRegistryEntry<V>> {
}
