/*
 * Moves the particle from its start point toward an end point by overwriting its coordinates each
 * tick, after the superclass tick, from the ratio f_107224_ / f_107225_; x and z ease in while y
 * eases out, so the path bends.
 */
package pelvitix.particles;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.Mth;

public class LineWispParticle extends GenericParticle {
    /**
     * Initializers run after the superclass constructor, so these capture the start point and,
     * from f_107215_..f_107217_, the end point before the constructor zeroes those three.
     */
    double ix = f_107212_, iy = f_107213_, iz = f_107214_, tx = f_107215_, ty = f_107216_, tz = f_107217_;

    public LineWispParticle(ClientLevel world, GenericParticleData data, double xr, double yr, double zr, double vx, double vy, double vz) {
        super(world, data, xr, yr, zr, vx, vy, vz);
        f_107217_ = 0D;
        f_107216_ = 0D;
        f_107215_ = 0D;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();

        // Saved before the coordinates are replaced below, so f_107209_..f_107211_ keep the prior
        // tick's point.
        f_107209_ = f_107212_;
        f_107210_ = f_107213_;
        f_107211_ = f_107214_;

        float coeff = (float) f_107224_ / (float) f_107225_;
        coeff *= coeff; // start slow and speed up
        f_107212_ = Mth.m_14139_(coeff, ix, tx);
        // With f_107224_ at 5 and f_107225_ at 10, coeff is 0.25: x and z sit a quarter of the way
        // to the end point while y uses 1 - 0.75 * 0.75 = 0.4375 and leads them.
        f_107213_ = Mth.m_14139_(1f - (1f - coeff) * (1f - coeff), iy, ty);
        f_107214_ = Mth.m_14139_(coeff, iz, tz);
    }

    @Override
    protected int m_6355_(float partialTick) {
        return 15728880;
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTick) {
        super.m_5744_(buffer, camera, partialTick);
    }
}
