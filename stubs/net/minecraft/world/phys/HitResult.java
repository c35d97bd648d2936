// Stand-in for Minecraft's HitResult (host, not rebuilt): only what this mod calls.
package net.minecraft.world.phys;

public abstract class HitResult {
    public enum Type { MISS, BLOCK, ENTITY }
}
