// Stand-in for Minecraft's ServerChunkCache (host, not rebuilt): only what this mod calls.
package net.minecraft.server.level;

import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerChunkCache {
    /** chunkMap */
    public final ChunkMap f_8325_;
    /** The level's chunk generator: the stand-in's one, there from the level's making, before WorldEvent.Load fires. */
    public ChunkGenerator generator = Biomes.GENERATOR;

    public ServerChunkCache(ServerLevel level) { this.f_8325_ = new ChunkMap(level); }

    /** getGenerator */
    public ChunkGenerator m_8481_() { return generator; }
}
