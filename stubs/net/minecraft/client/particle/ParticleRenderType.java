// Stand-in for Minecraft's ParticleRenderType (host, not rebuilt): only what this mod calls.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.Tesselator;
import net.minecraft.client.renderer.texture.TextureManager;

public interface ParticleRenderType {
    /** begin */
    void m_6505_(BufferBuilder builder, TextureManager textures);

    /** end */
    void m_6294_(Tesselator tesselator);
}
