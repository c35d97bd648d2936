// Stand-in for Minecraft's EntityHitResult (host, not rebuilt): only what this mod calls.
package net.minecraft.world.phys;

public class EntityHitResult extends net.minecraft.world.phys.HitResult {
}
