package pelvitix.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;

/**
 * A dark soul wisp: added light cannot show black, so it is drawn by alpha.
 */
public class BlackSoulParticle extends GenericParticle {
    public BlackSoulParticle(ClientLevel world, GenericParticleData data, double x, double y, double z, double vx, double vy, double vz) {
        super(world, data, x, y, z, vx, vy, vz);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return SpriteParticleRenderType.DELAYED;
    }
}
