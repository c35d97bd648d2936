// Stand-in for Forge's WorldEvent (host, not rebuilt): fired for the stand-in's level.
package net.minecraftforge.event.world;

import net.minecraft.world.level.LevelAccessor;

public class WorldEvent extends net.minecraftforge.eventbus.api.Event {
    private final LevelAccessor world;

    public WorldEvent(LevelAccessor world) { this.world = world; }

    public LevelAccessor getWorld() { return world; }

    /** The level has loaded. */
    public static class Load extends WorldEvent {
        public Load(LevelAccessor world) { super(world); }
    }
}
