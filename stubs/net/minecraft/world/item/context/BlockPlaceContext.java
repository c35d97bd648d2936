// Stand-in for Minecraft's BlockPlaceContext (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item.context;

public class BlockPlaceContext extends net.minecraft.world.item.context.UseOnContext {
}
