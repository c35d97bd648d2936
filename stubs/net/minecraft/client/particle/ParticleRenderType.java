// Stand-in for Minecraft's ParticleRenderType (host, not rebuilt): only what this mod calls.
package net.minecraft.client.particle;

public interface ParticleRenderType {
}
