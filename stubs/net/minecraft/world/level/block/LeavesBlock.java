// Stand-in for Minecraft's LeavesBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class LeavesBlock extends Block {
    public LeavesBlock(Properties properties) { super(properties); }
}
