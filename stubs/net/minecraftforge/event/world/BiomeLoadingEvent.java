// Stand-in for Forge's BiomeLoadingEvent (host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.world;

public class BiomeLoadingEvent extends net.minecraftforge.eventbus.api.Event {
}
