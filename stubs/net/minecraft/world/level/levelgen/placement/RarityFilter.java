// Stand-in for Minecraft's RarityFilter (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

public class RarityFilter extends net.minecraft.world.level.levelgen.placement.PlacementModifier {
}
