// Stand-in for Minecraft's RandomLookAroundGoal (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.goal;

public class RandomLookAroundGoal extends net.minecraft.world.entity.ai.goal.Goal {
}
