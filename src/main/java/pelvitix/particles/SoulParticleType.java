/*
 * Provides the particle type for SoulParticle, carrying GenericParticleData options decoded by the
 * shared deserializer and by a codec GenericParticleData builds for this type. The factory creates
 * a particle per spawn request from those options, the position and the motion, then attaches its
 * stored sprite set.
 */
package pelvitix.particles;

import com.mojang.serialization.Codec;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleType;

public class SoulParticleType extends ParticleType<GenericParticleData> {
    public SoulParticleType() {
        // false leaves this type under the normal particle limiter.
        super(false, GenericParticleData.DESERIALIZER);
    }

    @Override
    public Codec<GenericParticleData> m_7652_() {
        return GenericParticleData.codecFor(this);
    }

    public static class Factory implements ParticleProvider<GenericParticleData> {
        private final SpriteSet sprite;

        public Factory(SpriteSet sprite) {
            this.sprite = sprite;
        }

        @Override
        public Particle m_6966_(GenericParticleData data, ClientLevel world, double x, double y, double z, double mx, double my, double mz) {
            SoulParticle ret = new SoulParticle(world, data, x, y, z, mx, my, mz);
            ret.m_108335_(sprite);
            return ret;
        }
    }
}
