// Stand-in for Minecraft's AmethystBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class AmethystBlock extends Block {
    public AmethystBlock(Properties properties) { super(properties); }
}
