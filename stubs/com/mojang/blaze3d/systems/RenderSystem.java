// Stand-in for Mojang's blaze3d RenderSystem (host, not rebuilt): only what this mod calls.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.vertex.Recorder;
import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    /** The texture set for each shader slot; blits draw with slot 0. */
    public static final ResourceLocation[] shaderTextures = new ResourceLocation[8];

    /** setShader */
    public static void m_157427_(Supplier<ShaderInstance> shader) { shader.get(); }

    /** setShaderColor */
    public static void m_157429_(float r, float g, float b, float a) {}

    /** setShaderTexture */
    public static void m_157456_(int slot, ResourceLocation texture) {
        shaderTextures[slot] = texture;
        Recorder.add("texture " + Recorder.asset(texture));
    }

    /** blendFunc */
    public static void m_69408_(GlStateManager.SourceFactor src, GlStateManager.DestFactor dst) {}

    /** defaultBlendFunc */
    public static void m_69453_() {}

    /** depthMask */
    public static void m_69458_(boolean on) {}

    /** enableBlend */
    public static void m_69478_() {}
}
