// Stand-in for Minecraft's WaterAvoidingRandomFlyingGoal (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.goal;

public class WaterAvoidingRandomFlyingGoal extends net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal {
}
