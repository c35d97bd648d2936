package pelvitix.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;

/**
 * Smoke covers what is behind it by alpha instead of adding light.
 */
public class SmokeParticle extends GenericParticle {
    public SmokeParticle(ClientLevel world, GenericParticleData data, double x, double y, double z, double vx, double vy, double vz) {
        super(world, data, x, y, z, vx, vy, vz);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return SpriteParticleRenderType.DELAYED;
    }
}
