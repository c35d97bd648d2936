// Stand-in for Minecraft's PostPlacementProcessor (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;
import net.minecraft.world.level.WorldGenLevel;

public interface PostPlacementProcessor {
    /** NONE */
    PostPlacementProcessor f_192427_ = (level, pieces) -> {};

    /** afterPlace */
    void m_192436_(WorldGenLevel level, List<PoolElementStructurePiece> pieces);
}
