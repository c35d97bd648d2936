/*
 * Supplies three particle render types that set GPU state before a batch of particle quads is
 * built and restore it after drawing. GLOW blends additively with depth writes on, DELAYED uses
 * ordinary alpha blending, and INSTANCE shares its setup and teardown through two private helpers.
 * Each begin step enables blending, binds the particle atlas and starts a quad buffer in the
 * particle vertex format. Each end step draws the buffer first, since later state changes only
 * affect what is drawn after them.
 */
package pelvitix.particles;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureManager;

public class SpriteParticleRenderType implements ParticleRenderType {
    /**
     * Unlike the other two, its end step only draws, leaving depth writes on and the additive
     * blend factors in place for whatever renders next.
     */
    public static ParticleRenderType GLOW = new ParticleRenderType() {
        @Override
        public void m_6505_(BufferBuilder bufferBuilder, TextureManager textureManager) {
            RenderSystem.m_69458_(true);
            RenderSystem.m_157456_(0, TextureAtlas.f_118260_);
            RenderSystem.m_69478_();
            RenderSystem.m_69408_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE);
            bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85813_);
        }

        @Override
        public void m_6294_(Tesselator tessellator) {
            tessellator.m_85914_();
        }

        @Override
        public String toString() {
            return "PARTICLE_GLOW";
        }
    };

    public static SpriteParticleRenderType DELAYED = new SpriteParticleRenderType() {

        @Override
        public void m_6505_(BufferBuilder bufferBuilder, TextureManager textureManager) {
            // With depth writes off, overlapping translucent particles show through each other
            // instead of hiding those drawn later behind them.
            RenderSystem.m_69458_(false);
            RenderSystem.m_69478_();
            RenderSystem.m_69408_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            RenderSystem.m_157456_(0, TextureAtlas.f_118260_);
            bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85813_);
        }

        @Override
        public void m_6294_(Tesselator tessellator) {
            tessellator.m_85914_();
            // Restores the atlas blur and mipmap setting, then resets blending and turns depth
            // writes back on so later rendering starts from the usual state.
            Minecraft.m_91087_().f_90987_.m_118506_(TextureAtlas.f_118260_).restoreLastBlurMipmap();
            RenderSystem.m_69478_();
            RenderSystem.m_69453_();
            RenderSystem.m_69458_(true);
        }

        @Override
        public String toString() {
            return "PARTICLE_DEL";
        }
    };

    /**
     * Default sprite render type: additive blending on the particle atlas without depth writes.
     */
    public static final SpriteParticleRenderType INSTANCE = new SpriteParticleRenderType();

    private static void beginRenderCommon(BufferBuilder bufferBuilder, TextureManager textureManager) {
        RenderSystem.m_69458_(false);
        RenderSystem.m_69478_();
        RenderSystem.m_69408_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE);
        RenderSystem.m_157456_(0, TextureAtlas.f_118260_);
        bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85813_);
    }

    private static void endRenderCommon() {
        Minecraft.m_91087_().f_90987_.m_118506_(TextureAtlas.f_118260_).restoreLastBlurMipmap();
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_69458_(true);
    }

    @Override
    public void m_6505_(BufferBuilder bufferBuilder, TextureManager textureManager) {
        beginRenderCommon(bufferBuilder, textureManager);
    }

    @Override
    public void m_6294_(Tesselator tessellator) {
        // The buffer is drawn before endRenderCommon restores depth writes, so these particles are
        // drawn with the state set by beginRenderCommon.
        tessellator.m_85914_();
        RenderSystem.m_69478_();

        endRenderCommon();
    }
}
