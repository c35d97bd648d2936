// Stand-in for Minecraft's LayerDefinition (host, not rebuilt): only what this mod calls.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
    private final MeshDefinition mesh;

    private LayerDefinition(MeshDefinition mesh) { this.mesh = mesh; }

    /** create (texture width and height: the plain stand-in maps no texture) */
    public static LayerDefinition m_171565_(MeshDefinition mesh, int texWidth, int texHeight) { return new LayerDefinition(mesh); }

    /** bakeRoot */
    public ModelPart m_171564_() { return mesh.m_171576_().bake(); }
}
