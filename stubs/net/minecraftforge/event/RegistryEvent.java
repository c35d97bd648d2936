// Stand-in for Forge's RegistryEvent (host, not rebuilt): only what this mod calls.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent<T extends IForgeRegistryEntry<T>> extends GenericEvent<T> {
    RegistryEvent(Class<T> type) { super(type); }

    /** Fired on the mod bus once per registry; listeners add their entries to getRegistry(). */
    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {
        private final IForgeRegistry<T> registry;

        public Register(IForgeRegistry<T> registry) {
            super(registry.getRegistrySuperType());
            this.registry = registry;
        }
        public IForgeRegistry<T> getRegistry() { return registry; }
        public net.minecraft.resources.ResourceLocation getName() { return registry.getRegistryName(); }
    }
}
