// Stand-in for Forge's DeferredRegister (host, not rebuilt): only what this mod calls.
package net.minecraftforge.registries;

public class DeferredRegister<T extends net.minecraftforge.registries.IForgeRegistryEntry<T>> {
}
