// Stand-in for Minecraft's FenceBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class FenceBlock extends Block {
    public FenceBlock(Properties properties) { super(properties); }
}
