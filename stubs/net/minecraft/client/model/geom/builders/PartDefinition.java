// Stand-in for Minecraft's PartDefinition (host, not rebuilt): only what this mod calls.
package net.minecraft.client.model.geom.builders;

public class PartDefinition {
}
