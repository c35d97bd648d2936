// Stand-in for Minecraft's AbstractTreeGrower (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.grower;

public abstract class AbstractTreeGrower {
}
