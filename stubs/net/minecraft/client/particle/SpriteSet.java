// Stand-in for Minecraft's SpriteSet (host, not rebuilt): only what this mod calls.
package net.minecraft.client.particle;

public interface SpriteSet {
}
