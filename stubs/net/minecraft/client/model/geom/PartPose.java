// Stand-in for Minecraft's PartPose (host, not rebuilt): only what this mod calls.
package net.minecraft.client.model.geom;

public class PartPose {
}
