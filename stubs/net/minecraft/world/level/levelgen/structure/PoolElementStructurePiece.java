// Stand-in for Minecraft's PoolElementStructurePiece (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.structure;

public class PoolElementStructurePiece {
}
