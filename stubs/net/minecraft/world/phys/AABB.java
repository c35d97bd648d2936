// Stand-in for Minecraft's AABB (host, not rebuilt): only what this mod calls.
package net.minecraft.world.phys;

public class AABB {
}
