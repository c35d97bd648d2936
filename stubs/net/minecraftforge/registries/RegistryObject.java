// Stand-in for Forge's RegistryObject (host, not rebuilt): only what this mod calls.
package net.minecraftforge.registries;

public final class RegistryObject<T> implements java.util.function.Supplier<T> {
}
