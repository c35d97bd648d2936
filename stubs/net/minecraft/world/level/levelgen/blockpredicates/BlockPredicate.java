// Stand-in for Minecraft's BlockPredicate (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.blockpredicates;

public interface BlockPredicate {
}
