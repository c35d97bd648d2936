// Stand-in for Minecraft's SpriteSet (host, not rebuilt): only what this mod calls.
package net.minecraft.client.particle;

/** A particle type's sprites, handed to its factory (the plain stand-in draws no textures, so it holds none). */
public interface SpriteSet {
}
