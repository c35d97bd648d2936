// Stand-in for Minecraft's Mob (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity;

public abstract class Mob extends net.minecraft.world.entity.LivingEntity {
}
