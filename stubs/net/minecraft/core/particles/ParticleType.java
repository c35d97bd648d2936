// Stand-in for Minecraft's ParticleType (host, not rebuilt): only what this mod calls.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends net.minecraft.core.particles.ParticleOptions> extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.core.particles.ParticleType<?>> {
}
