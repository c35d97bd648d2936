// Stand-in for Minecraft's BuddingAmethystBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class BuddingAmethystBlock extends AmethystBlock {
    public BuddingAmethystBlock(Properties properties) { super(properties); }
}
