// Stand-in for Minecraft's BlockState (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.state;

public class BlockState {
}
