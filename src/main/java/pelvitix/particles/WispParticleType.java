/*
 * Particle type whose options are GenericParticleData, read from buffers by DESERIALIZER and from
 * strings by a codec bound to this type; its Factory builds a plain GenericParticle.
 */
package pelvitix.particles;

import com.mojang.serialization.Codec;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleType;

/**
 * The plain glowing wisp: a GenericParticle with nothing added.
 */
public class WispParticleType extends ParticleType<GenericParticleData> {
    public WispParticleType() {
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
            // The spawn velocity mx, my, mz becomes the particle's velocity.
            GenericParticle ret = new GenericParticle(world, data, x, y, z, mx, my, mz);
            // Every particle made by one factory gets the sprite set given when that factory was
            // built.
            ret.m_108335_(sprite);
            return ret;
        }
    }
}
