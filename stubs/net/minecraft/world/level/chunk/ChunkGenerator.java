// Stand-in for Minecraft's ChunkGenerator (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.StructureSettings;

public abstract class ChunkGenerator {
    /** The world seed structures and features are drawn from. */
    public final long seed;

    protected ChunkGenerator(long seed) { this.seed = seed; }

    /** getSettings: the structures' spacing */
    public abstract StructureSettings m_62205_();

    /** getBaseHeight: the first air above the terrain the generator makes there */
    public abstract int m_156179_(int x, int z, Heightmap.Types type, LevelAccessor level);

    /** getBaseColumn: the terrain the generator makes there */
    public abstract NoiseColumn m_141914_(int x, int z, LevelAccessor level);
}
