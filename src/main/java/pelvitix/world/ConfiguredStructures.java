/*
 * Creates configured forms of the three mod structures, registers them under mod ids in the
 * built-in configured-structure registry, and on each level load links them to that level's
 * non-nether, non-end biomes. Building the static fields calls get() on the deferred structure
 * entries, so the class must not load before those entries are registered, and
 * registerConfiguredStructures relies on the fields already being built.
 */
package pelvitix.world;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;

import pelvitix.world.structures.AncientRuinsStruct;
import pelvitix.world.structures.MageTowerStruct;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.worldgen.PlainVillagePools;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.StructureSettings;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraftforge.event.world.WorldEvent;

public class ConfiguredStructures {

    /**
     * All three share the vanilla plains village start pool at depth 0; the fountain's piece
     * generator builds its own config from fountain_start, so this pool does not shape the
     * fountain.
     */
    public static ConfiguredStructureFeature<?, ?> CONFIGURED_ESSENCE_FOUNTAIN = ModStructureFeature.ESSENCE_FOUNTAIN.get().m_67065_(new JigsawConfiguration(() ->
            PlainVillagePools.f_127183_, 0));

    public static ConfiguredStructureFeature<?, ?> CONFIGURED_ANCIENT_RUINS = ModStructureFeature.ANCIENT_RUINS.get().m_67065_(new JigsawConfiguration(() ->
            PlainVillagePools.f_127183_, 0));

    public static ConfiguredStructureFeature<?, ?> CONFIGURED_MAGE_TOWER = ModStructureFeature.MAGE_TOWER.get().m_67065_(new JigsawConfiguration(() ->
            PlainVillagePools.f_127183_, 0));

    public static void registerConfiguredStructures() {
        Registry<ConfiguredStructureFeature<?, ?>> registry = BuiltinRegistries.f_123862_;

        Registry.m_122965_(registry, new ResourceLocation("arkanemagicka", "configured_essence_fountain"), CONFIGURED_ESSENCE_FOUNTAIN);
        // The ruins are registered under configured_testdungeon rather than a ruins-named id, so
        // any data that refers to them must use that id.
        Registry.m_122965_(registry, new ResourceLocation("arkanemagicka", "configured_testdungeon"), CONFIGURED_ANCIENT_RUINS);
        Registry.m_122965_(registry, new ResourceLocation("arkanemagicka", "configured_mage_tower"), CONFIGURED_MAGE_TOWER);
    }

    /**
     * A structure starts only in the biomes its level's generator maps its configured form to, so each server level
     * gets the three mapped to every overworld biome when it loads; the map's other structures stay.
     */
    public static void addToBiomes(WorldEvent.Load event) {
        // Client levels, and any other level that is not a server level, are left untouched.
        if (!(event.getWorld() instanceof ServerLevel level)) return;
        StructureSettings settings = level.m_7726_().m_8481_().m_62205_();
        // Copied into a mutable map because the stored map is replaced wholesale below; entries
        // for other structures carry over unchanged.
        Map<StructureFeature<?>, ImmutableMultimap<ConfiguredStructureFeature<?, ?>, ResourceKey<Biome>>> structures = new HashMap<>(settings.f_189361_);
        for (ConfiguredStructureFeature<?, ?> configured : List.of(CONFIGURED_ESSENCE_FOUNTAIN, CONFIGURED_ANCIENT_RUINS, CONFIGURED_MAGE_TOWER)) {
            ImmutableMultimap.Builder<ConfiguredStructureFeature<?, ?>, ResourceKey<Biome>> biomes = ImmutableMultimap.builder();
            // Biomes come from the level's own registry access, so data-pack biomes are included
            // alongside the built-in ones.
            for (Map.Entry<ResourceKey<Biome>, Biome> biome : level.m_5962_().m_175512_(Registry.f_122885_).m_6579_()) {
                Biome.BiomeCategory category = biome.getValue().m_47567_();
                // Every category except nether, end and none qualifies, so a plains or ocean biome
                // is added while nether wastes is not.
                if (category != Biome.BiomeCategory.NETHER && category != Biome.BiomeCategory.THEEND && category != Biome.BiomeCategory.NONE)
                    biomes.put(configured, biome.getKey());
            }
            // Keyed by the underlying structure feature, this replaces any earlier mapping for it,
            // so repeated loads rebuild the same entries instead of piling up duplicates.
            structures.put(configured.f_65403_, biomes.build());
        }
        settings.f_189361_ = ImmutableMap.copyOf(structures);
    }
}
