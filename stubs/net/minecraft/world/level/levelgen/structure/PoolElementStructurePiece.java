// Stand-in for Minecraft's PoolElementStructurePiece (host, not rebuilt): records which template would stand where.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public class PoolElementStructurePiece {
    /** Templates are scenes and aren't written: the piece only says which one it is and where. */
    public final ResourceLocation template;
    public final BlockPos position;

    public PoolElementStructurePiece(ResourceLocation template, BlockPos position) { this.template = template; this.position = position; }

    @Override public String toString() { return template + " at " + position; }
}
