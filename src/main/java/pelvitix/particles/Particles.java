/*
 * Fluent builder for spawning the mod's particles: setters fill one GenericParticleData held by
 * the builder, and spawn or repeat add a particle to the level at the given point. Each spawn
 * draws a fresh random offset and velocity from the level's Random through randomVector and adds
 * them to the point and to the base velocity summed by addVelocity. Every spawn passes the same
 * data instance.
 */
package pelvitix.particles;

import java.util.Random;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

/**
 * Builds GenericParticleData for one of the mod's particle types and spawns it:
 * {@code Particles.create(ModParticles.WISP_PARTICLE).setAlpha(..).setColor(..).spawn(level, x, y, z)}.
 */
public class Particles {
    /**
     * Casts type.get() to ParticleType, so a registry object holding anything else throws
     * ClassCastException here.
     */
    public static ParticleBuilder create(RegistryObject<?> type) {
        return new ParticleBuilder((ParticleType<?>) type.get());
    }

    public static class ParticleBuilder {
        final GenericParticleData data;
        /**
         * Base velocity, starting at zero; spawn adds the random part on top of it.
         */
        double vx = 0, vy = 0, vz = 0;
        double maxHorizontalSpeed = 0, maxVerticalSpeed = 0;
        double maxHorizontalOffset = 0, maxVerticalOffset = 0;

        ParticleBuilder(ParticleType<?> type) {
            this.data = new GenericParticleData(type);
        }

        /**
         * The same colour at both ends, so the tint stays constant over the lifetime.
         */
        public ParticleBuilder setColor(float r, float g, float b) {
            return setColor(r, g, b, r, g, b);
        }

        public ParticleBuilder setColor(float r1, float g1, float b1, float r2, float g2, float b2) {
            data.r1 = r1;
            data.g1 = g1;
            data.b1 = b1;
            data.r2 = r2;
            data.g2 = g2;
            data.b2 = b2;
            return this;
        }

        public ParticleBuilder setAlpha(float start, float end) {
            data.a1 = start;
            data.a2 = end;
            return this;
        }

        public ParticleBuilder setScale(float start, float end) {
            data.scale1 = start;
            data.scale2 = end;
            return this;
        }

        public ParticleBuilder setLifetime(int lifetime) {
            data.lifetime = lifetime;
            return this;
        }

        public ParticleBuilder setSpin(float spin) {
            data.spin = spin;
            return this;
        }

        public ParticleBuilder enableGravity() {
            data.gravity = true;
            return this;
        }

        /**
         * Each spawn gets a random speed of up to these amounts, in a random direction.
         */
        public ParticleBuilder randomVelocity(double maxHorizontal, double maxVertical) {
            this.maxHorizontalSpeed = maxHorizontal;
            this.maxVerticalSpeed = maxVertical;
            return this;
        }

        /**
         * Adds to the base instead of replacing it: two calls with (0, 0.1, 0) give (0, 0.2, 0).
         */
        public ParticleBuilder addVelocity(double vx, double vy, double vz) {
            this.vx += vx;
            this.vy += vy;
            this.vz += vz;
            return this;
        }

        /**
         * Each spawn lands up to these distances away from the given point.
         */
        public ParticleBuilder randomOffset(double maxHorizontal, double maxVertical) {
            this.maxHorizontalOffset = maxHorizontal;
            this.maxVerticalOffset = maxVertical;
            return this;
        }

        public ParticleBuilder spawn(Level world, double x, double y, double z) {
            Random random = world.f_46441_;
            double[] velocity = randomVector(random, maxHorizontalSpeed, maxVerticalSpeed);
            // With the default maxima of 0 both vectors are zero, so the particle appears exactly
            // at (x, y, z) with the base velocity.
            double[] offset = randomVector(random, maxHorizontalOffset, maxVerticalOffset);
            world.m_7106_(data, x + offset[0], y + offset[1], z + offset[2], vx + velocity[0], vy + velocity[1], vz + velocity[2]);
            return this;
        }

        public ParticleBuilder repeat(Level world, double x, double y, double z, int n) {
            // An n of 0 or less spawns nothing; each pass draws new random values.
            for (int i = 0; i < n; i++) {
                spawn(world, x, y, z);
            }
            return this;
        }

        /**
         * A random direction, scaled by a random fraction of the horizontal and vertical maxima.
         */
        static double[] randomVector(Random random, double maxHorizontal, double maxVertical) {
            // Yaw covers a full turn and pitch runs from -90 to +90 degrees; the horizontal and
            // vertical lengths are drawn separately, each in [0, max).
            double yaw = random.nextDouble() * Math.PI * 2;
            double pitch = random.nextDouble() * Math.PI - Math.PI / 2;
            double horizontal = random.nextDouble() * maxHorizontal;
            double vertical = random.nextDouble() * maxVertical;
            // Horizontal parts shrink with cos(pitch): at pitch 0 the vector lies flat with length
            // horizontal, while near ±90 degrees it points almost straight up or down with length
            // vertical.
            return new double[] {Math.sin(yaw) * Math.cos(pitch) * horizontal, Math.sin(pitch) * vertical, Math.cos(yaw) * Math.cos(pitch) * horizontal};
        }
    }
}
