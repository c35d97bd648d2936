// Stand-in for Minecraft's PieceGeneratorSupplier (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public interface PieceGeneratorSupplier<C extends FeatureConfiguration> {
    /** createGenerator: empty when the structure doesn't start in this chunk */
    Optional<PieceGenerator<C>> m_197348_(Context<C> context);

    /** chunkGenerator, biomeSource, seed, chunkPos, config, heightAccessor, validBiome, structureManager, registryAccess */
    record Context<C extends FeatureConfiguration>(ChunkGenerator f_197352_, BiomeSource f_197353_, long f_197354_, ChunkPos f_197355_,
                                                   C f_197356_, LevelAccessor f_197357_, Predicate<Biome> f_197358_,
                                                   StructureManager f_197359_, RegistryAccess f_197360_) {}
}
