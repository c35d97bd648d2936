// Stand-in for Minecraft's BiomeSource (host, not rebuilt): which host biome a chunk has.
package net.minecraft.world.level.biome;

import net.minecraft.world.level.ChunkPos;

public class BiomeSource {
    public Biome at(ChunkPos pos) { return Biomes.at(pos.f_45578_, pos.f_45579_); }
}
