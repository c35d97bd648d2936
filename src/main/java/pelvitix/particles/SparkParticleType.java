/*
 * Sets up the particle type behind SparkParticle, with GenericParticleData as options read through
 * the shared deserializer and a per-type codec. On each spawn request the factory constructs a
 * SparkParticle from the options, position and motion and hands it the sprite set captured when
 * the factory was built.
 */
package pelvitix.particles;

import com.mojang.serialization.Codec;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleType;

public class SparkParticleType extends ParticleType<GenericParticleData> {
    public SparkParticleType() {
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
            SparkParticle ret = new SparkParticle(world, data, x, y, z, mx, my, mz);
            // The sprite set is attached after construction, so the particle's constructor cannot
            // rely on it.
            ret.m_108335_(sprite);
            return ret;
        }
    }
}
