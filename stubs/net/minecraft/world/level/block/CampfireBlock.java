// Stand-in for Minecraft's CampfireBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class CampfireBlock extends net.minecraft.world.level.block.BaseEntityBlock {
}
