// Stand-in for Minecraft's HurtByTargetGoal (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.goal.target;

public class HurtByTargetGoal extends net.minecraft.world.entity.ai.goal.target.TargetGoal {
}
