// Stand-in for Minecraft's ParticleRenderType (host, not rebuilt): only what this mod calls.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import net.minecraft.client.renderer.texture.TextureManager;

public interface ParticleRenderType {
    /** PARTICLE_SHEET_OPAQUE, PARTICLE_SHEET_TRANSLUCENT, PARTICLE_SHEET_LIT, CUSTOM, NO_RENDER */
    ParticleRenderType f_107430_ = new Sheet("PARTICLE_SHEET_OPAQUE"), f_107431_ = new Sheet("PARTICLE_SHEET_TRANSLUCENT"),
        f_107432_ = new Sheet("PARTICLE_SHEET_LIT"), f_107433_ = new Sheet("CUSTOM"), f_107434_ = new Sheet("NO_RENDER");

    /** begin */
    void m_6505_(BufferBuilder builder, TextureManager textures);

    /** end */
    void m_6294_(Tesselator tesselator);

    record Sheet(String name) implements ParticleRenderType {
        @Override public void m_6505_(BufferBuilder builder, TextureManager textures) { builder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85813_); }
        @Override public void m_6294_(Tesselator tesselator) { tesselator.m_85914_(); }
        @Override public String toString() { return name; }
    }
}
