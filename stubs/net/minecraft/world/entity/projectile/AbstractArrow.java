// Stand-in for Minecraft's AbstractArrow (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.projectile;

public abstract class AbstractArrow extends net.minecraft.world.entity.projectile.Projectile {
    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
