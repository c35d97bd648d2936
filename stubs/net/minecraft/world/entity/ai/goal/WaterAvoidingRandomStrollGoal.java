// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.goal;

public class WaterAvoidingRandomStrollGoal extends net.minecraft.world.entity.ai.goal.Goal {
}
