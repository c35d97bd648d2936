/*
 * Binds SnowPowderParticle to a particle type with GenericParticleData options, read via the
 * shared deserializer and a codec obtained for this type. On a spawn request the factory builds
 * the particle from those options plus position and motion, and gives it the sprite set it stored
 * at construction.
 */
package pelvitix.particles;

import com.mojang.serialization.Codec;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleType;

public class SnowPowderParticleType extends ParticleType<GenericParticleData> {
    public SnowPowderParticleType() {
        super(false, GenericParticleData.DESERIALIZER);
    }

    @Override
    public Codec<GenericParticleData> m_7652_() {
        return GenericParticleData.codecFor(this);
    }

    public static class Factory implements ParticleProvider<GenericParticleData> {
        private final SpriteSet sprite;

        public Factory(SpriteSet sprite) {
            // A factory keeps one sprite set for its whole life.
            this.sprite = sprite;
        }

        @Override
        public Particle m_6966_(GenericParticleData data, ClientLevel world, double x, double y, double z, double mx, double my, double mz) {
            SnowPowderParticle ret = new SnowPowderParticle(world, data, x, y, z, mx, my, mz);
            ret.m_108335_(sprite);
            return ret;
        }
    }
}
