package pelvitix.world;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.feature.structures.JigsawPlacement;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.PostPlacementProcessor;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;

public class FountainStructure extends StructureFeature<JigsawConfiguration> {

    public FountainStructure(Codec<JigsawConfiguration> codec) {
        super(codec, context -> {
            // Check if the spot is valid for our structure. This is just as another method for cleanness.
            // Returning an empty optional tells the game to skip this spot as it will not generate the structure.
            if (!isFeatureChunk(context)) {
                return Optional.empty();
            }
            return createPiecesGenerator(context);
        },
        PostPlacementProcessor.f_192427_
        );
    }

    @Override
    public GenerationStep.Decoration m_67095_() {
        return GenerationStep.Decoration.SURFACE_STRUCTURES; // see Generation Stage Enum for all stages.
    }

    /**
     * Only a single column is tested, so fluid elsewhere under the structure does not reject the
     * chunk.
     */
    private static boolean isFeatureChunk(PieceGeneratorSupplier.Context<JigsawConfiguration> context) {
        // Grab the surface height at the chunk position
        BlockPos blockPos = context.f_197355_().m_45615_();
        int landHeight = context.f_197352_().m_156179_(blockPos.m_123341_(), blockPos.m_123343_(), Heightmap.Types.WORLD_SURFACE_WG, context.f_197357_());
        // Grab the column of blocks at that position
        NoiseColumn columnOfBlocks = context.f_197352_().m_141914_(blockPos.m_123341_(), blockPos.m_123343_(), context.f_197357_());
        // The heightmap value from the generator indexes the same column, so both must be read at
        // the same x and z.
        BlockState topBlock = columnOfBlocks.m_183556_(landHeight);

        return topBlock.m_60819_().m_76178_(); // True if the top block holds no fluid.
    }

    /**
     * The configuration passed in is ignored; the start pool is always
     * arkanemagicka:fountain_start with a depth of 8.
     */
    public static Optional<PieceGenerator<JigsawConfiguration>> createPiecesGenerator(PieceGeneratorSupplier.Context<JigsawConfiguration> context) {
        // Fetch start position with the y position set to 0.
        BlockPos blockpos = context.f_197355_().m_151394_(0);
        // Get the jigsaw configuration of the structure.
        JigsawConfiguration newConfig = new JigsawConfiguration(
                () -> context.f_197360_().m_175512_(Registry.f_122884_).m_7745_(new ResourceLocation("arkanemagicka", "fountain_start")),
                8); // Max depth of 8.

        // Every field of the incoming context is carried over unchanged except the configuration.
        PieceGeneratorSupplier.Context<JigsawConfiguration> newContext = new PieceGeneratorSupplier.Context<>(
                context.f_197352_(),
                context.f_197353_(),
                context.f_197354_(),
                context.f_197355_(),
                newConfig,
                context.f_197357_(),
                context.f_197358_(),
                context.f_197359_(),
                context.f_197360_()
        );

        // Build the jigsaw pieces, with the start placed on the terrain heightmap.
        // An empty result means no pieces could be placed, and the game skips this spot just as
        // when the chunk check fails.
        return JigsawPlacement.m_197210_(newContext, PoolElementStructurePiece::new, blockpos, false, true);
    }
}
