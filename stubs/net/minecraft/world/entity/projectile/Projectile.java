// Stand-in for Minecraft's Projectile (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.projectile;

public abstract class Projectile extends net.minecraft.world.entity.Entity {
}
