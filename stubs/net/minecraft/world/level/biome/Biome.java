// Stand-in for Minecraft's Biome (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.biome;

public class Biome extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.level.biome.Biome> {
    public enum BiomeCategory { NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER, SWAMP, MUSHROOM, NETHER, UNDERGROUND, MOUNTAIN }

    private final BiomeCategory category;
    /** The features decorating it, filled when BiomeLoadingEvent has run. */
    public BiomeGenerationSettings generation = new BiomeGenerationSettings.Builder().m_47831_();

    public Biome(BiomeCategory category) { this.category = category; }

    /** getBiomeCategory */
    public BiomeCategory m_47567_() { return category; }
}
