// Stand-in for Forge's RenderLevelLastEvent (host, not rebuilt): only what this mod calls.
package net.minecraftforge.client.event;

/** Fired on the Forge bus after each frame's level is drawn (the console's render commands are its frames). */
public class RenderLevelLastEvent extends net.minecraftforge.eventbus.api.Event {
    private final float partialTick;

    public RenderLevelLastEvent(float partialTick) { this.partialTick = partialTick; }

    public float getPartialTick() { return partialTick; }
}
