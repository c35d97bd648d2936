// Stand-in for Minecraft's ParticleProvider (host, not rebuilt): only what this mod calls.
package net.minecraft.client.particle;

public interface ParticleProvider<T extends net.minecraft.core.particles.ParticleOptions> {
}
