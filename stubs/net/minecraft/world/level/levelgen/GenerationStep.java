// Stand-in for Minecraft's GenerationStep (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration { RAW_GENERATION, LAKES, LOCAL_MODIFICATIONS, UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES, STRONGHOLDS, UNDERGROUND_ORES, UNDERGROUND_DECORATION, VEGETAL_DECORATION, TOP_LAYER_MODIFICATION }
}
