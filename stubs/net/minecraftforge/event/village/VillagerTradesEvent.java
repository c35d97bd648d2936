// Stand-in for Forge's VillagerTradesEvent (host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.village;

public class VillagerTradesEvent extends net.minecraftforge.eventbus.api.Event {
}
