// Stand-in for Minecraft's Biomes (host, not rebuilt): the stand-in's few biomes, their terrain and their decoration.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Biomes {
    /** The biomes as the level's registries hand them out, beside Forge's registry. */
    private static final Registry<Biome> REGISTRY = new Registry<>(Registry.f_122885_);
    /**
     * Unlike the game, whose Biomes constants are only ResourceKey<Biome> names, these are full
     * Biome objects with a category, registered both in Forge's registry and in the level's
     * registry.
     */
    public static final Biome PLAINS = host("plains", Biome.BiomeCategory.PLAINS);
    public static final Biome FOREST = host("forest", Biome.BiomeCategory.FOREST);
    public static final Biome DESERT = host("desert", Biome.BiomeCategory.DESERT);
    public static final Biome NETHER_WASTES = host("nether_wastes", Biome.BiomeCategory.NETHER);
    public static final Biome THE_END = host("the_end", Biome.BiomeCategory.THEEND);

    /** The top block of the terrain; stone lies below SURFACE - 3. */
    public static final int SURFACE = 63;
    public static final ChunkGenerator GENERATOR = new NoiseBasedChunkGenerator(20220101L, BuiltinRegistries.OVERWORLD);
    private static final Map<Long, Biome> CHUNKS = new HashMap<>();

    private static long key(int chunkX, int chunkZ) { return (long) chunkX << 32 | (chunkZ & 0xFFFFFFFFL); }

    private static Biome host(String name, Biome.BiomeCategory category) {
        return Registry.m_122965_(REGISTRY, new ResourceLocation(name), ForgeRegistries.BIOMES.register(name, new Biome(category)));
    }

    /** The biome a chunk was generated as; plains where none was. */
    public static Biome at(int chunkX, int chunkZ) { return CHUNKS.getOrDefault(key(chunkX, chunkZ), PLAINS); }

    /** A fresh world has no chunk generated yet (the console's world calls this). */
    public static void forget() { CHUNKS.clear(); }

    /** Fires BiomeLoadingEvent for each host biome and keeps the features the listeners added (the loader calls this). */
    public static void fireLoading() {
        // Each listener here gets a fresh empty builder, and the biome's settings are replaced by
        // what the listeners add, unlike Forge, whose event builder starts from the biome's
        // existing features.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            BiomeGenerationSettings.Builder generation = new BiomeGenerationSettings.Builder();
            MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome.getRegistryName(), biome.m_47567_(), generation));
            biome.generation = generation.m_47831_();
        }
    }

    /** The block the plain terrain has at height y. */
    public static BlockState terrain(Biome biome, int y) {
        if (y > SURFACE) return Blocks.f_50016_.m_49966_();
        return switch (biome.m_47567_()) {
            case THEEND -> (y >= 0 ? Blocks.f_50259_ : Blocks.f_50016_).m_49966_();
            case NETHER -> Blocks.f_50134_.m_49966_();
            case DESERT -> (y >= SURFACE - 3 ? Blocks.f_49992_ : Blocks.f_50069_).m_49966_();
            default -> (y == SURFACE ? Blocks.f_50440_ : y >= SURFACE - 3 ? Blocks.f_50493_ : Blocks.f_50069_).m_49966_();
        };
    }

    /**
     * The console's `generate cx cz biome`: an empty chunk gets the biome's terrain (with a few cave pockets
     * underground, save in the End); then, step by step, the structures whose spacing puts a start in this chunk
     * are tried in each configured form the level's generator maps them to (starting only in the biomes mapped) and
     * recorded, and the biome's features run. Returns what came of it.
     */
    public static List<String> generate(ServerLevel level, int chunkX, int chunkZ, String biomeName) {
        Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation(biomeName));
        if (biome == null) throw new IllegalArgumentException("no biome " + biomeName);
        CHUNKS.put(key(chunkX, chunkZ), biome);
        ChunkGenerator generator = level.m_7726_().m_8481_();
        List<String> out = new ArrayList<>();
        int x0 = chunkX * 16, z0 = chunkZ * 16;
        // Terrain here is flat layers filled only into an all-air chunk, with a few round pockets
        // cut out as caves, unlike the game's noise-based generator.
        if (empty(level, x0, z0)) {
            fillTerrain(level, biome, chunkX, chunkZ);
            out.add("terrain " + biome.getRegistryName());
        }
        BlockState[] before = snapshot(level, x0, z0);
        ChunkPos chunk = new ChunkPos(chunkX, chunkZ);
        PlacementContext context = new PlacementContext(level, GENERATOR, biome);
        for (GenerationStep.Decoration step : GenerationStep.Decoration.values()) {
            for (StructureFeature<?> feature : ForgeRegistries.STRUCTURE_FEATURES.getValues()) {
                if (feature.m_67095_() != step) continue;
                StructureFeatureConfiguration spacing = generator.m_62205_().m_64593_(feature);
                if (spacing == null) continue;
                ChunkPos at = feature.m_191122_(spacing, generator.seed, chunkX, chunkZ);
                if (at.f_45578_ != chunkX || at.f_45579_ != chunkZ) continue;
                for (ConfiguredStructureFeature<?, ?> configured : generator.m_62205_().structures(feature).keySet()) {
                    StructureStart start = StructureStart.tryStart(level, generator, configured, chunk);
                    if (start == null) continue;
                    start.feature.postPlacement.m_192436_(level, start.pieces);
                    out.add("structure " + start);
                }
            }
            List<PlacedFeature> features = biome.generation.features(step);
            for (int i = 0; i < features.size(); i++) {
                // Each feature gets a java.util.Random seeded from the seed, chunk, step and
                // index, so its rolls will not match the game's decoration and feature seeding.
                Random random = new Random(GENERATOR.seed ^ (chunkX * 341873128712L + chunkZ * 132897987541L) ^ (step.ordinal() * 10007L + i));
                int n = features.get(i).place(context, random, new BlockPos(x0, 0, z0));
                out.add("feature " + step.name().toLowerCase() + " " + features.get(i) + ": " + n);
            }
        }
        Map<String, Integer> placed = new TreeMap<>();
        BlockState[] after = snapshot(level, x0, z0);
        for (int i = 0; i < after.length; i++)
            if (after[i] != before[i]) placed.merge(String.valueOf(after[i].m_60734_().getRegistryName()), 1, Integer::sum);
        out.add("changed in chunk " + placed);
        return out;
    }

    private static boolean empty(ServerLevel level, int x0, int z0) {
        for (int y = PlacementContext.MIN_Y; y < PlacementContext.MAX_Y; y++)
            for (int x = 0; x < 16; x++)
                for (int z = 0; z < 16; z++)
                    if (!level.m_8055_(new BlockPos(x0 + x, y, z0 + z)).m_60795_()) return false;
        return true;
    }

    private static BlockState[] snapshot(ServerLevel level, int x0, int z0) {
        BlockState[] states = new BlockState[16 * 16 * (PlacementContext.MAX_Y - PlacementContext.MIN_Y)];
        int i = 0;
        for (int y = PlacementContext.MIN_Y; y < PlacementContext.MAX_Y; y++)
            for (int x = 0; x < 16; x++)
                for (int z = 0; z < 16; z++) states[i++] = level.m_8055_(new BlockPos(x0 + x, y, z0 + z));
        return states;
    }

    private static void fillTerrain(ServerLevel level, Biome biome, int chunkX, int chunkZ) {
        int x0 = chunkX * 16, z0 = chunkZ * 16;
        Random random = new Random(GENERATOR.seed ^ (chunkX * 341873128712L + chunkZ * 132897987541L));
        List<double[]> caves = new ArrayList<>(); // centre x, y, z and radius of each pocket
        if (biome.m_47567_() != Biome.BiomeCategory.THEEND)
            for (int i = 0; i < 4; i++) caves.add(new double[]{4 + random.nextInt(8), -40 + random.nextInt(81), 4 + random.nextInt(8), 3 + random.nextInt(3)});
        for (int y = PlacementContext.MIN_Y; y <= SURFACE; y++) {
            BlockState state = terrain(biome, y);
            if (state.m_60795_()) continue;
            for (int x = 0; x < 16; x++)
                for (int z = 0; z < 16; z++) {
                    boolean cave = false;
                    for (double[] c : caves) {
                        double dx = x - c[0], dy = y - c[1], dz = z - c[2];
                        if (dx * dx + dy * dy * 2 + dz * dz < c[3] * c[3]) cave = true;
                    }
                    if (!cave) level.m_7731_(new BlockPos(x0 + x, y, z0 + z), state, 2);
                }
        }
    }
}
