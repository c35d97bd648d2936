// Stand-in for Forge's DeferredRegister (host, not rebuilt): only what this mod calls.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T extends IForgeRegistryEntry<T>> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private final Set<RegistryObject<T>> entriesView = Collections.unmodifiableSet(entries.keySet());

    private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }

    public static <B extends IForgeRegistryEntry<B>> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    /**
     * Forge rejects a repeated name here; this stub keeps both, and the duplicate fails only when
     * the registry event adds it.
     */
    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        RegistryObject<I> ro = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put((RegistryObject<T>) ro, sup);
        return ro;
    }

    /** When RegistryEvent.Register for this registry fires: calls the suppliers in order, names and adds each value. */
    public void register(IEventBus bus) {
        bus.addListener(RegistryEvent.Register.class, e -> {
            if (e.getRegistry() != registry) return;
            for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> en : entries.entrySet()) {
                T value = en.getValue().get();
                if (value.getRegistryName() == null) value.setRegistryName(en.getKey().getId());
                registry.register(value);
                en.getKey().fill(value);
            }
        });
    }

    public Collection<RegistryObject<T>> getEntries() { return entriesView; }
}
