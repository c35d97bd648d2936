// Stand-in for Forge's FMLJavaModLoadingContext (host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private final IEventBus modBus = new EventBus();

    public static FMLJavaModLoadingContext get() { return INSTANCE; }
    /** The mod's own bus: registry and lifecycle events. */
    public IEventBus getModEventBus() { return modBus; }
}
