// Stand-in for Minecraft's InSquarePlacement (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends net.minecraft.world.level.levelgen.placement.PlacementModifier {
}
