// Stand-in for Minecraft's BlockEntity (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.entity;

public abstract class BlockEntity {
}
