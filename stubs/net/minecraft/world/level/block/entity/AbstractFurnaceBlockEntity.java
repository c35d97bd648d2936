// Stand-in for Minecraft's AbstractFurnaceBlockEntity (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.entity;

public abstract class AbstractFurnaceBlockEntity extends net.minecraft.world.level.block.entity.BlockEntity implements net.minecraft.world.WorldlyContainer {
}
