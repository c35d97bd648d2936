package pelvitix.world;

import pelvitix.world.structures.AncientRuinsStruct;
import pelvitix.world.structures.MageTowerStruct;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.worldgen.PlainVillagePools;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;

public class ConfiguredStructures {

    /**
     * These fields call get() on registry objects when the class loads, so it must not load before
     * the structures are registered.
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
        // The registry id differs from the field name; data that refers to this structure must use
        // configured_testdungeon.
        Registry.m_122965_(registry, new ResourceLocation("arkanemagicka", "configured_testdungeon"), CONFIGURED_ANCIENT_RUINS);
        Registry.m_122965_(registry, new ResourceLocation("arkanemagicka", "configured_mage_tower"), CONFIGURED_MAGE_TOWER);
    }
}
