// Stand-in for Minecraft's EntityBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public interface EntityBlock {
}
