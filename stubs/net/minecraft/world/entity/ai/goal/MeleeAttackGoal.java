// Stand-in for Minecraft's MeleeAttackGoal (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.goal;

public class MeleeAttackGoal extends net.minecraft.world.entity.ai.goal.Goal {
}
