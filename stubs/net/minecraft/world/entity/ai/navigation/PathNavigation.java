// Stand-in for Minecraft's PathNavigation (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.navigation;

public abstract class PathNavigation {
}
