// Stand-in for Minecraft's PlacementModifier (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
