// Stand-in for Minecraft's NearestAttackableTargetGoal (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.goal.target;

public class NearestAttackableTargetGoal<T extends net.minecraft.world.entity.LivingEntity> extends net.minecraft.world.entity.ai.goal.target.TargetGoal {
}
