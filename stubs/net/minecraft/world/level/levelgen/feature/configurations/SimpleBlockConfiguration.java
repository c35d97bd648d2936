// Stand-in for Minecraft's SimpleBlockConfiguration (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class SimpleBlockConfiguration implements net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration {
    public final BlockStateProvider toPlace;

    public SimpleBlockConfiguration(BlockStateProvider toPlace) { this.toPlace = toPlace; }
}
