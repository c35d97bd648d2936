// Stand-in for Minecraft's ParticleType (host, not rebuilt): only what this mod calls.
package net.minecraft.core.particles;

import com.mojang.serialization.Codec;

public abstract class ParticleType<T extends ParticleOptions> extends net.minecraftforge.registries.ForgeRegistryEntry<ParticleType<?>> {
    /** The limiter flag and network reader are the engine's business: the stand-in draws nothing. */
    protected ParticleType(boolean overrideLimiter, ParticleOptions.Deserializer<T> deserializer) {}

    /** codec */
    public abstract Codec<T> m_7652_();
}
