// Stand-in for Minecraft's TextureManager (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, AbstractTexture> textures = new HashMap<>();

    /** getTexture */
    public AbstractTexture m_118506_(ResourceLocation location) { return textures.computeIfAbsent(location, AbstractTexture::new); }
}
