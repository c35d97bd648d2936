// Stand-in for Minecraft's RandomPatchConfiguration (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.function.Supplier;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class RandomPatchConfiguration implements net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration {
    public final int tries, xzSpread, ySpread;
    public final Supplier<PlacedFeature> feature;

    public RandomPatchConfiguration(int tries, int xzSpread, int ySpread, Supplier<PlacedFeature> feature) {
        this.tries = tries; this.xzSpread = xzSpread; this.ySpread = ySpread; this.feature = feature;
    }
}
