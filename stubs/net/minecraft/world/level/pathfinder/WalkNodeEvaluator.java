// Stand-in for Minecraft's WalkNodeEvaluator (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.pathfinder;

public class WalkNodeEvaluator {
}
