package pelvitix.particles;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

/**
 * A particle that fades from the data's first colour, alpha and scale to its second over its
 * lifetime, spinning by data.spin each tick. The velocity is kept exactly as given.
 */
public class GenericParticle extends Particle {
    GenericParticleData data;
    SpriteSet sprite;
    float scale;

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

    public void m_108335_(SpriteSet sprite) {
        this.sprite = sprite;
    }

    /**
     * 0 at birth, 1 at the end of the lifetime.
     */
    protected float getCoeff() {
        return (float) this.f_107224_ / (float) this.f_107225_;
    }

    protected void updateTraits() {
        float coeff = getCoeff();
        this.scale = lerp(coeff, data.scale1, data.scale2);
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

    /**
     * One square of side 2 * scale facing the camera's z axis, at the interpolated position.
     */
    @Override
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTick) {
        Vec3 cam = camera.m_90583_();
        float x = (float) (Mth.m_14139_(partialTick, this.f_107209_, this.f_107212_) - cam.f_82479_);
        float y = (float) (Mth.m_14139_(partialTick, this.f_107210_, this.f_107213_) - cam.f_82480_);
        float z = (float) (Mth.m_14139_(partialTick, this.f_107211_, this.f_107214_) - cam.f_82481_);
        int light = this.m_6355_(partialTick);
        float[][] corners = {{-1, -1}, {-1, 1}, {1, 1}, {1, -1}};
        for (float[] c : corners) {
            buffer.m_5483_(x + c[0] * scale, y + c[1] * scale, z).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_).m_85969_(light).m_5752_();
        }
    }
}
