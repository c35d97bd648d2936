// Stand-in for Minecraft's BiomeGenerationSettings (host, not rebuilt): a biome's placed features, step by step.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
    private final List<List<PlacedFeature>> features;

    private BiomeGenerationSettings(List<List<PlacedFeature>> features) { this.features = features; }

    /** The features of one decoration step, in the order they were added. */
    public List<PlacedFeature> features(GenerationStep.Decoration step) { return features.get(step.ordinal()); }

    public boolean has(PlacedFeature feature) { return features.stream().anyMatch(l -> l.contains(feature)); }

    public static class Builder {
        private final List<List<PlacedFeature>> features = new ArrayList<>();

        public Builder() { for (GenerationStep.Decoration d : GenerationStep.Decoration.values()) features.add(new ArrayList<>()); }

        /** addFeature */
        public Builder m_186664_(GenerationStep.Decoration step, PlacedFeature feature) {
            features.get(step.ordinal()).add(feature);
            return this;
        }

        /** build */
        public BiomeGenerationSettings m_47831_() { return new BiomeGenerationSettings(features); }
    }
}
