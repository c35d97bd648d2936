// Stand-in for Minecraft's ChunkPos (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level;

public class ChunkPos {
}
