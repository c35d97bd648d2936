// Stand-in for Minecraft's VoxelShape (host, not rebuilt): only what this mod calls.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
}
