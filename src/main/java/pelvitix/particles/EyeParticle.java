/*
 * Eye glint particle: a GenericParticle whose light override returns the same constant for every
 * partial tick, so world lighting never dims it.
 */
package pelvitix.particles;

import net.minecraft.client.multiplayer.ClientLevel;

/**
 * An eye glint; drawn full bright.
 */
public class EyeParticle extends GenericParticle {
    public EyeParticle(ClientLevel world, GenericParticleData data, double x, double y, double z, double vx, double vy, double vz) {
        super(world, data, x, y, z, vx, vy, vz);
    }

    @Override
    protected int m_6355_(float partialTick) {
        return 15728880;
    }
}
