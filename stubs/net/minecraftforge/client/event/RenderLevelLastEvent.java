// Stand-in for Forge's RenderLevelLastEvent (host, not rebuilt): only what this mod calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

/** Fired on the Forge bus after each frame's level is drawn (the console's render commands are its frames). */
public class RenderLevelLastEvent extends net.minecraftforge.eventbus.api.Event {
    private final PoseStack poseStack;
    private final float partialTick;

    public RenderLevelLastEvent(PoseStack poseStack, float partialTick) {
        this.poseStack = poseStack;
        this.partialTick = partialTick;
    }

    public PoseStack getPoseStack() { return poseStack; }

    public float getPartialTick() { return partialTick; }
}
