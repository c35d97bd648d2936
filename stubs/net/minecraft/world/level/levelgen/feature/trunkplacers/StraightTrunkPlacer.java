// Stand-in for Minecraft's StraightTrunkPlacer (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public class StraightTrunkPlacer {
}
