// Stand-in for Minecraft's BlockStateProperties (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
}
