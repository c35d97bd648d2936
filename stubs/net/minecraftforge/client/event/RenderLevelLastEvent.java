// Stand-in for Forge's RenderLevelLastEvent (host, not rebuilt): only what this mod calls.
package net.minecraftforge.client.event;

public class RenderLevelLastEvent extends net.minecraftforge.eventbus.api.Event {
}
