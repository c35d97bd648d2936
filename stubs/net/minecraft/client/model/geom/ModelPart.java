// Stand-in for Minecraft's ModelPart (host, not rebuilt): only what this mod calls.
package net.minecraft.client.model.geom;

public class ModelPart {
}
