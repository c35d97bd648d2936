// Stand-in for Forge's StructureSpawnListGatherEvent (host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.world;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;

public class StructureSpawnListGatherEvent extends net.minecraftforge.eventbus.api.Event {
    private final StructureFeature<?> structure;
    private final Map<MobCategory, List<MobSpawnSettings.SpawnerData>> spawns = new EnumMap<>(MobCategory.class);

    public StructureSpawnListGatherEvent(StructureFeature<?> structure) { this.structure = structure; }

    public StructureFeature<?> getStructure() { return structure; }

    public void addEntitySpawn(MobCategory category, MobSpawnSettings.SpawnerData spawn) {
        spawns.computeIfAbsent(category, c -> new ArrayList<>()).add(spawn);
    }

    public void addEntitySpawns(MobCategory category, List<MobSpawnSettings.SpawnerData> list) {
        for (MobSpawnSettings.SpawnerData s : list) addEntitySpawn(category, s);
    }

    public Map<MobCategory, List<MobSpawnSettings.SpawnerData>> getEntitySpawns() { return spawns; }

    /** Host: posts the event for every registered structure and keeps each one's lists on it (the loader calls this). */
    public static void fireAll() {
        // Forge posts this event itself; here each structure's spawns field is replaced by a fresh
        // map holding only what listeners added, so earlier entries are dropped.
        for (StructureFeature<?> s : ForgeRegistries.STRUCTURE_FEATURES.getValues()) {
            StructureSpawnListGatherEvent e = new StructureSpawnListGatherEvent(s);
            MinecraftForge.EVENT_BUS.post(e);
            s.spawns = e.getEntitySpawns();
        }
    }
}
