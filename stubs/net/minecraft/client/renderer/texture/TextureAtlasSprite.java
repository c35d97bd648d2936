// Stand-in for Minecraft's TextureAtlasSprite (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/** A sprite covers its whole (plain) atlas: u and v run 0..1. */
public class TextureAtlasSprite {
    private final ResourceLocation name;

    public TextureAtlasSprite(ResourceLocation name) { this.name = name; }

    /** getName */
    public ResourceLocation m_118413_() { return name; }

    /** getU0 */
    public float m_118409_() { return 0; }
    /** getU1 */
    public float m_118410_() { return 1; }
    /** getV0 */
    public float m_118411_() { return 0; }
    /** getV1 */
    public float m_118412_() { return 1; }

    @Override public String toString() { return name.toString(); }
}
