// Stand-in for Minecraft's BlockHitResult (host, not rebuilt): only what this mod calls.
package net.minecraft.world.phys;

public class BlockHitResult extends net.minecraft.world.phys.HitResult {
}
