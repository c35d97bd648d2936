// Stand-in for Forge's BiomeLoadingEvent (host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.world;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;

/**
 * Forge's event also carries climate, effects and spawn builders; this holds only generation.
 */
public class BiomeLoadingEvent extends net.minecraftforge.eventbus.api.Event {
    private final ResourceLocation name;
    private final Biome.BiomeCategory category;
    private final BiomeGenerationSettings.Builder generation;

    public BiomeLoadingEvent(ResourceLocation name, Biome.BiomeCategory category, BiomeGenerationSettings.Builder generation) {
        this.name = name; this.category = category; this.generation = generation;
    }

    public ResourceLocation getName() { return name; }
    public Biome.BiomeCategory getCategory() { return category; }
    public BiomeGenerationSettings.Builder getGeneration() { return generation; }
}
