// Stand-in for Minecraft's StructureFeature (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.PostPlacementProcessor;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class StructureFeature<C extends FeatureConfiguration> extends net.minecraftforge.registries.ForgeRegistryEntry<StructureFeature<?>> {
    /** STRUCTURES_REGISTRY: structures by name */
    public static final BiMap<String, StructureFeature<?>> f_67012_ = HashBiMap.create();
    /** VILLAGE */
    public static final StructureFeature<JigsawConfiguration> f_67028_ = vanilla("village", new JigsawFeature());
    /** NOISE_AFFECTING_FEATURES: structures the terrain is shaped around */
    public static List<StructureFeature<?>> f_67031_ = ImmutableList.of(f_67028_);

    private final PieceGeneratorSupplier<C> pieceGenerator;
    /** What runs once its pieces stand in a generated chunk. */
    public final PostPlacementProcessor postPlacement;
    /** What StructureSpawnListGatherEvent gave it (host: filled by StructureSpawnListGatherEvent.fireAll()). */
    public Map<MobCategory, List<MobSpawnSettings.SpawnerData>> spawns = Map.of();

    public StructureFeature(Codec<C> codec, PieceGeneratorSupplier<C> pieceGenerator, PostPlacementProcessor postPlacement) {
        this.pieceGenerator = pieceGenerator;
        this.postPlacement = postPlacement;
    }

    private static <F extends StructureFeature<?>> F vanilla(String name, F feature) {
        f_67012_.put(name, feature);
        ForgeRegistries.STRUCTURE_FEATURES.register(name, feature);
        return feature;
    }

    /** step: the decoration step its pieces go in */
    public GenerationStep.Decoration m_67095_() { return GenerationStep.Decoration.SURFACE_STRUCTURES; }

    /** configured */
    public ConfiguredStructureFeature<C, StructureFeature<C>> m_67065_(C config) { return new ConfiguredStructureFeature<>(this, config); }

    /**
     * getPotentialFeatureChunk: the one chunk of the spacing-sized region holding (chunkX, chunkZ) where the
     * structure may start, at least separation chunks from the region's far edges, chosen by seed and salt.
     */
    public ChunkPos m_191122_(StructureFeatureConfiguration config, long seed, int chunkX, int chunkZ) {
        int rx = Math.floorDiv(chunkX, config.spacing), rz = Math.floorDiv(chunkZ, config.spacing);
        Random random = new Random(rx * 341873128712L + rz * 132897987541L + seed + config.salt);
        int range = config.spacing - config.separation;
        return new ChunkPos(rx * config.spacing + random.nextInt(range), rz * config.spacing + random.nextInt(range));
    }

    /** The pieces it would have starting in the context's chunk, if it starts there (host). */
    public Optional<PieceGenerator<C>> pieces(PieceGeneratorSupplier.Context<C> context) { return pieceGenerator.m_197348_(context); }
}
