// Stand-in for Minecraft's BlockPredicateFilter (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

public class BlockPredicateFilter extends net.minecraft.world.level.levelgen.placement.PlacementModifier {
}
