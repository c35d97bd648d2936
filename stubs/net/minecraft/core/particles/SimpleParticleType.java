// Stand-in for Minecraft's SimpleParticleType (host, not rebuilt): a particle type that carries no data.
package net.minecraft.core.particles;

import com.mojang.serialization.Codec;
import net.minecraft.network.FriendlyByteBuf;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean overrideLimiter) { super(overrideLimiter, (type, buf) -> (SimpleParticleType) type); }

    @Override public ParticleType<?> m_6012_() { return this; }
    @Override public void m_7711_(FriendlyByteBuf buf) {}
    @Override public String m_5942_() { return String.valueOf(getRegistryName()); }
    /**
     * Writes the name as a string; Minecraft's unit codec writes nothing.
     */
    @Override public Codec<SimpleParticleType> m_7652_() { return Codec.STRING.xmap(s -> this, t -> t.m_5942_()); }
}
