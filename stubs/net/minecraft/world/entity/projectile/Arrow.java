// Stand-in for Minecraft's Arrow (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.projectile;

public class Arrow extends net.minecraft.world.entity.projectile.AbstractArrow {
}
