// Stand-in for Minecraft's SpriteSet (host, not rebuilt): only what this mod calls.
package net.minecraft.client.particle;

import java.util.Random;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/** A particle type's sprites, the textures its description lists, handed to its factory. */
public interface SpriteSet {
    /** get: any one of the set */
    TextureAtlasSprite m_142743_(Random random);
}
