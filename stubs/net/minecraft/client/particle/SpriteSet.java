// Stand-in for Minecraft's SpriteSet (host, not rebuilt): only what this mod calls.
package net.minecraft.client.particle;

import java.util.Random;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface SpriteSet {
    /** get: the sprite for that point of the particle's life */
    TextureAtlasSprite m_5819_(int age, int lifetime);

    /** get: a random one */
    TextureAtlasSprite m_142743_(Random random);
}
