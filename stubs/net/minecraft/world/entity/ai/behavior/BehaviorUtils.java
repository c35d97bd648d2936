// Stand-in for Minecraft's BehaviorUtils (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.behavior;

public class BehaviorUtils {
}
