// Stand-in for Minecraft's GlassBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class GlassBlock extends Block {
    public GlassBlock(Properties properties) { super(properties); }
}
