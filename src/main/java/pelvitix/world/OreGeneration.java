/*
 * Attaches the mod's placed features to each biome as Forge loads it, choosing them by biome
 * category. The handler is an instance method, so an instance of the class, not the class itself,
 * has to be registered on the event bus.
 */
package pelvitix.world;

import pelvitix.world.tree.ModFeatures;

import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class OreGeneration {
    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        // End biomes alone get ender tulips.
        if (event.getCategory() == Biome.BiomeCategory.THEEND) {
            event.getGeneration().m_186664_(GenerationStep.Decoration.VEGETAL_DECORATION, ModFeatures.Placements.ENDER_TULIP);
        }

        // Only forest-category biomes get amber, placed with the underground decorations.
        if (event.getCategory() == Biome.BiomeCategory.FOREST) {
            event.getGeneration().m_186664_(GenerationStep.Decoration.UNDERGROUND_DECORATION, ModFeatures.Placements.AMBER);
        }

        // Every category except end and nether qualifies, including none, so plains get trees and
        // dark geodes while nether biomes get neither.
        if (event.getCategory() != Biome.BiomeCategory.THEEND && event.getCategory() != Biome.BiomeCategory.NETHER) {
            event.getGeneration().m_186664_(GenerationStep.Decoration.VEGETAL_DECORATION, ModFeatures.Placements.ANCIENT_TREE);
            event.getGeneration().m_186664_(GenerationStep.Decoration.UNDERGROUND_DECORATION, ModFeatures.Placements.DARK_GEODE);
        }

        // Added to every biome, nether and end included: dark stone and six essence ores, all in
        // the ore step.
        event.getGeneration().m_186664_(GenerationStep.Decoration.UNDERGROUND_ORES, ModFeatures.Placements.DARK_STONE);
        event.getGeneration().m_186664_(GenerationStep.Decoration.UNDERGROUND_ORES, ModFeatures.Placements.ORE_FIRE_ESSENCE);
        event.getGeneration().m_186664_(GenerationStep.Decoration.UNDERGROUND_ORES, ModFeatures.Placements.ORE_WATER_ESSENCE);
        event.getGeneration().m_186664_(GenerationStep.Decoration.UNDERGROUND_ORES, ModFeatures.Placements.ORE_EARTH_ESSENCE);
        event.getGeneration().m_186664_(GenerationStep.Decoration.UNDERGROUND_ORES, ModFeatures.Placements.ORE_AIR_ESSENCE);
        event.getGeneration().m_186664_(GenerationStep.Decoration.UNDERGROUND_ORES, ModFeatures.Placements.ORE_DARK_ESSENCE);
        event.getGeneration().m_186664_(GenerationStep.Decoration.UNDERGROUND_ORES, ModFeatures.Placements.ORE_LIGHT_ESSENCE);
    }
}
