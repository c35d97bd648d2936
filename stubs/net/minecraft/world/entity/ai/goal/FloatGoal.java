// Stand-in for Minecraft's FloatGoal (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.goal;

public class FloatGoal extends net.minecraft.world.entity.ai.goal.Goal {
}
