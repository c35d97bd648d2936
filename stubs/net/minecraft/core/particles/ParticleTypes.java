// Stand-in for Minecraft's ParticleTypes (host, not rebuilt): only what this mod calls.
package net.minecraft.core.particles;

public class ParticleTypes {
}
