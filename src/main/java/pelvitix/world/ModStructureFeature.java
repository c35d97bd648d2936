/*
 * Registers the three jigsaw structure features through a Forge deferred register. Once they are
 * registered, it plugs each one into the game's global structure tables: the name lookup, the
 * optional list of structures that adapt surrounding terrain, the default spacing map, and the
 * spacing map of every built-in noise setting. setupStructures calls get() on each entry, so it
 * must run only after the deferred register has filled them.
 */
package pelvitix.world;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import pelvitix.world.structures.AncientRuinsStruct;
import pelvitix.world.structures.MageTowerStruct;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.data.BuiltinRegistries;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.StructureSettings;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModStructureFeature {
    public static final DeferredRegister<StructureFeature<?>> DEFERRED_REGISTRY_STRUCTURE = DeferredRegister.create(
            ForgeRegistries.STRUCTURE_FEATURES, "arkanemagicka");

    public static final RegistryObject<FountainStructure> ESSENCE_FOUNTAIN = DEFERRED_REGISTRY_STRUCTURE.register(
            "essence_fountain", () -> new FountainStructure(JigsawConfiguration.f_67756_));

    public static final RegistryObject<AncientRuinsStruct> ANCIENT_RUINS = DEFERRED_REGISTRY_STRUCTURE.register(
            "ancient_ruins", () -> new AncientRuinsStruct(JigsawConfiguration.f_67756_));

    public static final RegistryObject<MageTowerStruct> MAGE_TOWER = DEFERRED_REGISTRY_STRUCTURE.register(
            "mage_tower", () -> new MageTowerStruct(JigsawConfiguration.f_67756_));


    public static void setupStructures() {
        // The arguments are spacing and separation in chunks, then a salt. The fountain gets one
        // start per 90-chunk grid cell, offset within the cell's first 10 chunks, so neighbouring
        // starts stay at least 80 chunks apart. Each of the three pairs keeps spacing above
        // separation.
        setupMapSpacingAndLand(ESSENCE_FOUNTAIN.get(), new StructureFeatureConfiguration(90, 80, 1234567890), true);

        // Passing false keeps the ruins out of the list of structures that adapt surrounding
        // terrain.
        setupMapSpacingAndLand(ANCIENT_RUINS.get(), new StructureFeatureConfiguration(60, 50, 1234589650), false);

        setupMapSpacingAndLand(MAGE_TOWER.get(), new StructureFeatureConfiguration(30, 20, 1234889550), true);
    }

    public static <F extends StructureFeature<?>> void setupMapSpacingAndLand(F structure, StructureFeatureConfiguration structureSeparationSettings, boolean transformSurroundingLand){
        // Keyed by the full registry name, for example arkanemagicka:essence_fountain.
        StructureFeature.f_67012_.put(structure.getRegistryName().toString(), structure);

        if(transformSurroundingLand){
            // The immutable list is rebuilt with this structure appended, so calling setup twice
            // would list the structure twice.
            StructureFeature.f_67031_ = ImmutableList.<StructureFeature<?>>builder().addAll(StructureFeature.f_67031_).add(structure).build();
        }

        // Guava's builder rejects duplicate keys when building, so a structure already present
        // here makes this throw; each structure must go through setup only once.
        StructureSettings.f_64580_ = ImmutableMap.<StructureFeature<?>, StructureFeatureConfiguration>builder()
                .putAll(StructureSettings.f_64580_)
                .put(structure, structureSeparationSettings)
                .build();

        // Add the spacing to every registered noise setting, copying the map when it is immutable
        BuiltinRegistries.f_123866_.m_6579_().forEach(settings -> {
            Map<StructureFeature<?>, StructureFeatureConfiguration> structureMap = settings.getValue().m_64457_().m_64590_();
            // The first structure swaps the immutable map for a mutable copy, and later structures
            // then take the else branch and write into that copy directly.
            if(structureMap instanceof ImmutableMap){
                Map<StructureFeature<?>, StructureFeatureConfiguration> tempMap = new HashMap<>(structureMap);
                tempMap.put(structure, structureSeparationSettings);
                settings.getValue().m_64457_().f_64582_ = tempMap;
            } else {
                structureMap.put(structure, structureSeparationSettings);
            }
        });
    }
}
