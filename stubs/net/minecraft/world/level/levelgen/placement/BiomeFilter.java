// Stand-in for Minecraft's BiomeFilter (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends net.minecraft.world.level.levelgen.placement.PlacementModifier {
}
