// Stand-in for Minecraft's NoiseBasedChunkGenerator (host, not rebuilt): the host biomes' flat terrain.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.placement.PlacementContext;

public class NoiseBasedChunkGenerator extends ChunkGenerator {
    private final NoiseGeneratorSettings settings;

    public NoiseBasedChunkGenerator(long seed, NoiseGeneratorSettings settings) {
        super(seed);
        this.settings = settings;
    }

    @Override public StructureSettings m_62205_() { return settings.m_64457_(); }

    /**
     * The heightmap type and level are ignored here: the result is one above the highest non-air
     * block in the chunk biome's fixed column, whereas Minecraft samples noise terrain and applies
     * each type's own block test.
     */
    @Override public int m_156179_(int x, int z, Heightmap.Types type, LevelAccessor level) {
        Biome biome = Biomes.at(x >> 4, z >> 4);
        for (int y = PlacementContext.MAX_Y - 1; y >= PlacementContext.MIN_Y; y--) if (!Biomes.terrain(biome, y).m_60795_()) return y + 1;
        return PlacementContext.MIN_Y;
    }

    @Override public NoiseColumn m_141914_(int x, int z, LevelAccessor level) {
        Biome biome = Biomes.at(x >> 4, z >> 4);
        BlockState[] column = new BlockState[PlacementContext.MAX_Y - PlacementContext.MIN_Y];
        for (int i = 0; i < column.length; i++) column[i] = Biomes.terrain(biome, PlacementContext.MIN_Y + i);
        return new NoiseColumn(PlacementContext.MIN_Y, column);
    }
}
