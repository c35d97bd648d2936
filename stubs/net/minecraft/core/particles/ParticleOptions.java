// Stand-in for Minecraft's ParticleOptions (host, not rebuilt): only what this mod calls.
package net.minecraft.core.particles;

import net.minecraft.network.FriendlyByteBuf;

public interface ParticleOptions {
    /** getType / writeToNetwork / writeToString */
    ParticleType<?> m_6012_();
    void m_7711_(FriendlyByteBuf buf);
    String m_5942_();

    interface Deserializer<T extends ParticleOptions> {
        /** fromNetwork */
        T m_6507_(ParticleType<T> type, FriendlyByteBuf buf);
    }
}
