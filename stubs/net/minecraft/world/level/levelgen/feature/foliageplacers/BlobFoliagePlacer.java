// Stand-in for Minecraft's BlobFoliagePlacer (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

public class BlobFoliagePlacer {
}
