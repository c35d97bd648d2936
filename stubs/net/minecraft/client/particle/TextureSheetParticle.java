// Stand-in for Minecraft's TextureSheetParticle (host, not rebuilt): only what this mod calls.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends SingleQuadParticle {
    /** sprite */
    protected TextureAtlasSprite f_108321_;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz) {
        super(level, x, y, z, vx, vy, vz);
    }

    /** setSprite */
    protected void m_108337_(TextureAtlasSprite sprite) { f_108321_ = sprite; }

    /** pickSprite: any one of the set */
    public void m_108335_(SpriteSet sprites) { m_108337_(sprites.m_142743_(f_107223_)); }

    /** setSpriteFromAge */
    public void m_108339_(SpriteSet sprites) {
        if (!f_107220_) m_108337_(sprites.m_5819_(f_107224_, f_107225_));
    }

    @Override protected float m_5970_() { return f_108321_.m_118409_(); }
    @Override protected float m_5952_() { return f_108321_.m_118410_(); }
    @Override protected float m_5951_() { return f_108321_.m_118411_(); }
    @Override protected float m_5950_() { return f_108321_.m_118412_(); }

    @Override
    public String describe() { return super.describe() + " sprite " + f_108321_; }
}
