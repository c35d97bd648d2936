// Stand-in for Minecraft's AbstractTexture (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture {
    protected boolean blur, mipmap, lastBlur, lastMipmap;

    public void setBlurMipmap(boolean blur, boolean mipmap) {
        lastBlur = this.blur; lastMipmap = this.mipmap;
        this.blur = blur; this.mipmap = mipmap;
    }

    public void restoreLastBlurMipmap() { blur = lastBlur; mipmap = lastMipmap; }
}
