package pelvitix.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.TextureSheetParticle;

/**
 * A particle that fades from the data's first colour, alpha and scale to its second over its
 * lifetime, spinning by data.spin each tick. The velocity is kept exactly as given.
 */
public class GenericParticle extends TextureSheetParticle {
    GenericParticleData data;

    public GenericParticle(ClientLevel world, GenericParticleData data, double x, double y, double z, double vx, double vy, double vz) {
        super(world, x, y, z);
        this.data = data;
        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;
        this.f_107225_ = data.lifetime;
        this.f_107226_ = data.gravity ? 1 : 0;
        this.f_107219_ = false;
        updateTraits();
    }

    /**
     * 0 at birth, 1 at the end of the lifetime.
     */
    protected float getCoeff() {
        return (float) this.f_107224_ / (float) this.f_107225_;
    }

    protected void updateTraits() {
        float coeff = getCoeff();
        this.f_107663_ = lerp(coeff, data.scale1, data.scale2);
        this.f_107227_ = lerp(coeff, data.r1, data.r2);
        this.f_107228_ = lerp(coeff, data.g1, data.g2);
        this.f_107229_ = lerp(coeff, data.b1, data.b2);
        this.f_107230_ = lerp(coeff, data.a1, data.a2);
        this.f_107204_ = this.f_107231_;
        this.f_107231_ += data.spin;
    }

    static float lerp(float coeff, float from, float to) {
        return from + (to - from) * coeff;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return SpriteParticleRenderType.INSTANCE;
    }

    @Override
    public void m_5989_() {
        updateTraits();
        super.m_5989_();
    }
}
