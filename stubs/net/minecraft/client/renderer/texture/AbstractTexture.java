// Stand-in for Minecraft's AbstractTexture (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/** A loaded texture; the plain stand-in holds no pixels and no filtering state. */
public class AbstractTexture {
    public final ResourceLocation location;

    public AbstractTexture(ResourceLocation location) { this.location = location; }

    /** Puts back the blur and mipmap setting a draw changed (none is kept). */
    public void restoreLastBlurMipmap() {}
}
