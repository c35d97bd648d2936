// Stand-in for Minecraft's SingleQuadParticle (host, not rebuilt): only what this mod calls.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;

public abstract class SingleQuadParticle extends Particle {
    /** quadSize */
    protected float f_107663_ = 0.1f * (f_107223_.nextFloat() * 0.5f + 0.5f) * 2;

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz) {
        super(level, x, y, z, vx, vy, vz);
    }

    /** getQuadSize */
    public float m_5902_(float partialTicks) { return f_107663_; }

    @Override
    public Particle m_6569_(float scale) {
        f_107663_ *= scale;
        return super.m_6569_(scale);
    }

    /** render: one camera-facing square around where the particle is this frame */
    @Override
    public void m_5744_(VertexConsumer consumer, Camera camera, float partialTicks) {
        Vec3 cam = camera.m_90583_();
        float x = (float) (f_107209_ + (f_107212_ - f_107209_) * partialTicks - cam.f_82479_);
        float y = (float) (f_107210_ + (f_107213_ - f_107210_) * partialTicks - cam.f_82480_);
        float z = (float) (f_107211_ + (f_107214_ - f_107211_) * partialTicks - cam.f_82481_);
        Quaternion rot = camera.m_90591_();
        float roll = f_107204_ + (f_107231_ - f_107204_) * partialTicks;
        if (roll != 0) rot.m_80148_(Vector3f.f_122227_.m_122270_(roll));
        float size = m_5902_(partialTicks);
        float[][] corners = { {-1, -1}, {-1, 1}, {1, 1}, {1, -1} };
        float[][] uv = { {m_5952_(), m_5950_()}, {m_5952_(), m_5951_()}, {m_5970_(), m_5951_()}, {m_5970_(), m_5950_()} };
        int light = m_6355_(partialTicks);
        for (int i = 0; i < 4; i++) {
            Vector3f c = new Vector3f(corners[i][0], corners[i][1], 0);
            c.m_122251_(rot);
            consumer.m_5483_(x + c.m_122239_() * size, y + c.m_122260_() * size, z + c.m_122269_() * size)
                .m_7421_(uv[i][0], uv[i][1]).m_85950_(f_107227_, f_107228_, f_107229_, f_107230_).m_85969_(light).m_5752_();
        }
    }

    /** getU0, getU1, getV0, getV1 */
    protected abstract float m_5970_();
    protected abstract float m_5952_();
    protected abstract float m_5951_();
    protected abstract float m_5950_();
}
