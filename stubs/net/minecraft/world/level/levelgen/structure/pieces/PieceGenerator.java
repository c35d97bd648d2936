// Stand-in for Minecraft's PieceGenerator (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.List;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;

public interface PieceGenerator<C extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration> {
    /** generatePieces: adds the structure's pieces */
    void m_197325_(List<PoolElementStructurePiece> pieces);
}
