// Stand-in for Minecraft's JigsawPlacement (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.structures;

import java.util.Optional;
import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;

public class JigsawPlacement {
    public interface PieceFactory {
        PoolElementStructurePiece create(ResourceLocation template, BlockPos position);
    }

    /**
     * addPieces: the start piece, a template drawn from the configured start pool, at pos (raised onto the
     * generator's surface when projectToHeightmap). Its jigsaw joins live in the templates, which are scenes and
     * aren't written, so the start piece is the whole record. Empty when the pool has nothing or the biome there
     * isn't one the structure takes.
     */
    public static Optional<PieceGenerator<JigsawConfiguration>> m_197210_(PieceGeneratorSupplier.Context<JigsawConfiguration> context,
            PieceFactory factory, BlockPos pos, boolean expansionHack, boolean projectToHeightmap) {
        StructureTemplatePool pool = context.f_197356_().startPool.get();
        if (pool == null || pool.isEmpty()) return Optional.empty();
        ChunkPos chunk = context.f_197355_();
        if (!context.f_197358_().test(context.f_197353_().at(chunk))) return Optional.empty();
        Random random = new Random(context.f_197354_() ^ (chunk.f_45578_ * 341873128712L + chunk.f_45579_ * 132897987541L));
        ResourceLocation template = pool.pick(random);
        int y = projectToHeightmap
                ? pos.m_123342_() + context.f_197352_().m_156179_(pos.m_123341_(), pos.m_123343_(), Heightmap.Types.WORLD_SURFACE_WG, context.f_197357_())
                : pos.m_123342_();
        BlockPos at = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
        return Optional.of(pieces -> pieces.add(factory.create(template, at)));
    }
}
