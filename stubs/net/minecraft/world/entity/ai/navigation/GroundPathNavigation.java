// Stand-in for Minecraft's GroundPathNavigation (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.navigation;

public class GroundPathNavigation extends net.minecraft.world.entity.ai.navigation.PathNavigation {
}
