// Stand-in for Minecraft's PlacedFeature (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {
}
