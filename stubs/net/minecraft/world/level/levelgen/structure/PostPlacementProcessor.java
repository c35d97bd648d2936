// Stand-in for Minecraft's PostPlacementProcessor (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.structure;

public interface PostPlacementProcessor {
}
