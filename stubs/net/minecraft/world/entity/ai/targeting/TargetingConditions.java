// Stand-in for Minecraft's TargetingConditions (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.targeting;

public class TargetingConditions {
}
