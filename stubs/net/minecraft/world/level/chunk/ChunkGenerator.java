// Stand-in for Minecraft's ChunkGenerator (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.chunk;

public abstract class ChunkGenerator {
}
