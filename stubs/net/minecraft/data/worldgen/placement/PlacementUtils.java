// Stand-in for Minecraft's PlacementUtils (host, not rebuilt): only what this mod calls.
package net.minecraft.data.worldgen.placement;

public class PlacementUtils {
}
