// Stand-in for Minecraft's BlockPos (host, not rebuilt): only what this mod calls.
package net.minecraft.core;

public class BlockPos {
    public static class MutableBlockPos extends BlockPos {}
}
