// Stand-in for Minecraft's HeightRangePlacement (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

public class HeightRangePlacement extends net.minecraft.world.level.levelgen.placement.PlacementModifier {
}
