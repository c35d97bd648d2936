// Stand-in for Forge's MinecraftForge (host, not rebuilt): only what this mod calls.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The game's bus (world, player, block and level events). */
    public static final IEventBus EVENT_BUS = new EventBus();
}
