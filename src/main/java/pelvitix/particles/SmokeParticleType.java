/*
 * Declares the smoke particle's type, whose options are GenericParticleData decoded by the shared
 * deserializer and by a codec built for this type instance. Its factory builds a SmokeParticle
 * from the options, spawn position and motion, then attaches the sprite set the factory was
 * constructed with.
 */
package pelvitix.particles;

import com.mojang.serialization.Codec;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleType;

public class SmokeParticleType extends ParticleType<GenericParticleData> {
    public SmokeParticleType() {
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
            // Position and motion are passed through unchanged; how they are used is left to
            // SmokeParticle.
            SmokeParticle ret = new SmokeParticle(world, data, x, y, z, mx, my, mz);
            ret.m_108335_(sprite);
            return ret;
        }
    }
}
