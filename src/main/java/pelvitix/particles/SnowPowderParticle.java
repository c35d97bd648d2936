/*
 * Snow powder particle that loses a tenth of its speed each tick after GenericParticle's update;
 * ten ticks leave about 35% of the first speed (0.9^10 ≈ 0.35).
 */
package pelvitix.particles;

import net.minecraft.client.multiplayer.ClientLevel;

/**
 * Snow powder slows down as it drifts.
 */
public class SnowPowderParticle extends GenericParticle {
    public SnowPowderParticle(ClientLevel world, GenericParticleData data, double x, double y, double z, double vx, double vy, double vz) {
        super(world, data, x, y, z, vx, vy, vz);
    }

    @Override
    public void m_5989_() {
        // Damping comes after the parent tick, so each move uses the speed from before this tick's
        // slowdown.
        super.m_5989_();
        this.f_107215_ *= 0.9;
        this.f_107216_ *= 0.9;
        this.f_107217_ *= 0.9;
    }
}
