// Stand-in for Minecraft's PlacementContext (host, not rebuilt): what the placement modifiers read.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class PlacementContext {
    /** The stand-in world's build limits: bottom included, top excluded. */
    public static final int MIN_Y = -64, MAX_Y = 320;

    public final WorldGenLevel level;
    public final ChunkGenerator generator;
    /** The biome being decorated; null when a feature is placed on its own. */
    public final Biome biome;
    /** The placed feature whose modifiers are running. */
    public PlacedFeature placing;

    public PlacementContext(WorldGenLevel level, ChunkGenerator generator, Biome biome) {
        this.level = level; this.generator = generator; this.biome = biome;
    }

    /** The first air above the highest non-air block of the column. */
    public int surface(int x, int z) {
        for (int y = MAX_Y - 1; y >= MIN_Y; y--) if (!level.m_8055_(new BlockPos(x, y, z)).m_60795_()) return y + 1;
        return MIN_Y;
    }
}
