// Stand-in for Minecraft's MeshDefinition (host, not rebuilt): only what this mod calls.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
