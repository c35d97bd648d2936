// Stand-in for Minecraft's FlyingPathNavigation (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.navigation;

public class FlyingPathNavigation extends net.minecraft.world.entity.ai.navigation.PathNavigation {
}
