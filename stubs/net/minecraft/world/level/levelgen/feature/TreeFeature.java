// Stand-in for Minecraft's TreeFeature (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature;

public class TreeFeature extends net.minecraft.world.level.levelgen.feature.Feature<net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration> {
}
