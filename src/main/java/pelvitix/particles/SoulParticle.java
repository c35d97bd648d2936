package pelvitix.particles;

import net.minecraft.client.multiplayer.ClientLevel;

/**
 * A soul wisp; drawn full bright, like the line wisp.
 */
public class SoulParticle extends GenericParticle {
    public SoulParticle(ClientLevel world, GenericParticleData data, double x, double y, double z, double vx, double vy, double vz) {
        super(world, data, x, y, z, vx, vy, vz);
    }

    @Override
    protected int m_6355_(float partialTick) {
        return 15728880;
    }
}
