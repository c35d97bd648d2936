// Stand-in for Minecraft's CountPlacement (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

public class CountPlacement extends net.minecraft.world.level.levelgen.placement.PlacementModifier {
}
