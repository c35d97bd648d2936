// Stand-in for Minecraft's AgeableMob (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity;

public abstract class AgeableMob extends net.minecraft.world.entity.PathfinderMob {
}
