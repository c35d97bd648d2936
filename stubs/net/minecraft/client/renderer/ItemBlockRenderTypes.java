// Stand-in for Minecraft's ItemBlockRenderTypes (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public class ItemBlockRenderTypes {
    /** The layer set for each block or fluid (host lookup); one not here draws solid. */
    public static final Map<Object, RenderType> layers = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) { layers.put(block, type); }

    public static void setRenderLayer(Fluid fluid, RenderType type) { layers.put(fluid, type); }
}
