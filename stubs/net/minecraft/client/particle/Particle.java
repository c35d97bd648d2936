// Stand-in for Minecraft's Particle (host, not rebuilt): only what this mod calls.
package net.minecraft.client.particle;

public abstract class Particle {
}
