// Stand-in for Minecraft's StructureStart (host, not rebuilt): a structure found to start in a chunk, with its pieces.
package net.minecraft.world.level.levelgen.structure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class StructureStart {
    private static final Map<LevelAccessor, List<StructureStart>> STARTS = new WeakHashMap<>();
    private static final BiomeSource BIOMES = new BiomeSource();
    private static final StructureManager TEMPLATES = new StructureManager();
    private static final RegistryAccess REGISTRIES = RegistryAccess.BUILTIN;

    static { StructureTemplatePool.loadAll(); }

    public final StructureFeature<?> feature;
    public final ChunkPos chunk;
    public final List<PoolElementStructurePiece> pieces;

    private StructureStart(StructureFeature<?> feature, ChunkPos chunk, List<PoolElementStructurePiece> pieces) {
        this.feature = feature; this.chunk = chunk; this.pieces = pieces;
    }

    /** Where it stands: its first piece, else its chunk's corner. */
    public BlockPos position() { return pieces.isEmpty() ? chunk.m_45615_() : pieces.get(0).position; }

    /** The starts found so far in the level, generated or only located. */
    public static List<StructureStart> in(LevelAccessor level) { return STARTS.computeIfAbsent(level, l -> new ArrayList<>()); }

    /**
     * The start of the configured structure in that chunk: the one recorded, else its piece generator's, recorded; null
     * when it has none there. Its pieces may stand only in the biomes the generator's settings map the configured form to.
     */
    public static <C extends FeatureConfiguration> StructureStart tryStart(LevelAccessor level, ChunkGenerator generator,
            ConfiguredStructureFeature<C, ? extends StructureFeature<C>> configured, ChunkPos chunk) {
        StructureFeature<C> feature = configured.f_65403_;
        Collection<ResourceKey<Biome>> biomes = generator.m_62205_().structures(feature).get(configured);
        for (StructureStart s : in(level))
            if (s.feature == feature && s.chunk.f_45578_ == chunk.f_45578_ && s.chunk.f_45579_ == chunk.f_45579_) return s;
        Optional<PieceGenerator<C>> pieces = feature.pieces(new PieceGeneratorSupplier.Context<>(generator, BIOMES, generator.seed, chunk,
                configured.f_65404_, level, b -> biomes.contains(ResourceKey.m_135785_(Registry.f_122885_, b.getRegistryName())), TEMPLATES, REGISTRIES));
        if (pieces.isEmpty()) return null;
        StructureStart start = new StructureStart(feature, chunk, new ArrayList<>());
        pieces.get().m_197325_(start.pieces);
        in(level).add(start);
        return start;
    }

    /**
     * findNearestMapFeature: the nearest start of the structure, looking region by region outwards (up to radius
     * regions) at the chunk its spacing allows in each, in each configured form the generator's settings map it to, and
     * at the starts already recorded; null when none.
     */
    public static BlockPos findNearest(LevelAccessor level, ChunkGenerator generator, StructureFeature<?> feature, BlockPos from, int radius) {
        List<StructureStart> found = new ArrayList<>();
        for (StructureStart s : in(level)) if (s.feature == feature) found.add(s);
        StructureFeatureConfiguration config = generator.m_62205_().m_64593_(feature);
        if (config != null) for (ConfiguredStructureFeature<?, ?> configured : generator.m_62205_().structures(feature).keySet()) {
            int rx = Math.floorDiv(from.m_123341_() >> 4, config.spacing), rz = Math.floorDiv(from.m_123343_() >> 4, config.spacing);
            boolean hit = false;
            for (int r = 0; r <= radius && !hit; r++) {
                for (int dx = -r; dx <= r; dx++)
                    for (int dz = -r; dz <= r; dz++) {
                        if (Math.max(Math.abs(dx), Math.abs(dz)) != r) continue;
                        ChunkPos chunk = feature.m_191122_(config, generator.seed, (rx + dx) * config.spacing, (rz + dz) * config.spacing);
                        StructureStart s = tryStart(level, generator, configured, chunk);
                        if (s != null) { hit = true; if (!found.contains(s)) found.add(s); }
                    }
            }
        }
        BlockPos best = null;
        for (StructureStart s : found)
            if (best == null || flatDistSq(s.position(), from) < flatDistSq(best, from)) best = s.position();
        return best;
    }

    private static double flatDistSq(BlockPos a, BlockPos b) {
        double dx = a.m_123341_() - b.m_123341_(), dz = a.m_123343_() - b.m_123343_();
        return dx * dx + dz * dz;
    }

    @Override public String toString() {
        return feature.getRegistryName() + " in chunk " + chunk.f_45578_ + " " + chunk.f_45579_ + ": " + (pieces.isEmpty() ? "no pieces" : pieces) + (feature.spawns.isEmpty() ? "" : "; spawns " + feature.spawns);
    }
}
