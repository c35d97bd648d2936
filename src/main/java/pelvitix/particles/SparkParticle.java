package pelvitix.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;

/**
 * A small bright spark; it glows through the blocks behind it.
 */
public class SparkParticle extends GenericParticle {
    public SparkParticle(ClientLevel world, GenericParticleData data, double x, double y, double z, double vx, double vy, double vz) {
        super(world, data, x, y, z, vx, vy, vz);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return SpriteParticleRenderType.GLOW;
    }
}
