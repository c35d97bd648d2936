// Stand-in for Minecraft's GoalSelector (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.goal;

public class GoalSelector {
}
