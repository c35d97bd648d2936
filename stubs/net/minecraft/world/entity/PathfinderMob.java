// Stand-in for Minecraft's PathfinderMob (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity;

public abstract class PathfinderMob extends net.minecraft.world.entity.Mob {
}
