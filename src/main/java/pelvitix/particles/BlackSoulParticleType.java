/*
 * Gives BlackSoulParticle a particle type whose spawn options are GenericParticleData, read
 * through that class's shared deserializer and a codec built for this type. The nested factory
 * turns each spawn request into a particle carrying the data, position and motion.
 */
package pelvitix.particles;

import com.mojang.serialization.Codec;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleType;

public class BlackSoulParticleType extends ParticleType<GenericParticleData> {
    public BlackSoulParticleType() {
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
            BlackSoulParticle ret = new BlackSoulParticle(world, data, x, y, z, mx, my, mz);
            // Every particle from this factory gets the one sprite set passed in when the factory
            // was made.
            ret.m_108335_(sprite);
            return ret;
        }
    }
}
