// Stand-in for Minecraft's ChestBlockEntity (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.entity;

public class ChestBlockEntity extends net.minecraft.world.level.block.entity.BlockEntity implements net.minecraft.world.Container {
}
