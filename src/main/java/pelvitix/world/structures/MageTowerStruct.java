/*
 * Defines a surface jigsaw structure that is placed only at a middle distance from chunks selected
 * by the f_67028_ feature. The constructor's supplier calls isFeatureChunk, which first needs a
 * dry top block. It then needs a match from isNearVillage in the 11 by 11 chunk square and no
 * match from isVeryNearVillage in the inner 7 by 7. Only then does createPiecesGenerator run
 * JigsawPlacement with the mage_tower_start pool. Both scans read the generator's structure
 * settings and the world seed from the same context.
 */
package pelvitix.world.structures;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.structures.JigsawPlacement;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.PostPlacementProcessor;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;

public class MageTowerStruct extends StructureFeature<JigsawConfiguration> {

	public MageTowerStruct(Codec<JigsawConfiguration> codec) {
		super(codec, context -> !isFeatureChunk(context) ? Optional.empty() : createPiecesGenerator(context),
				PostPlacementProcessor.f_192427_);

	}

	@Override
	public GenerationStep.Decoration m_67095_() {
		// Reports SURFACE_STRUCTURES as this feature's decoration step.
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}

	private static boolean isNearVillage(ChunkGenerator chunkGenerator, long seed, ChunkPos chunkPos) {
		// Placement settings come from the generator. If there are none for this feature, the
		// method answers false, which makes isFeatureChunk false as well.
		StructureFeatureConfiguration structureConfig = chunkGenerator.m_62205_()
				.m_64593_(StructureFeature.f_67028_);

		if (structureConfig == null) {
			return false;
		} else {
			int chunkX = chunkPos.f_45578_;
			int chunkZ = chunkPos.f_45579_;

			// Offsets from -5 to 5 on both axes cover 121 chunks. A chunk matches when m_191122_,
			// given its own x and z, returns that same chunk, and the first match ends the scan.
			for (int x = chunkX - 5; x <= chunkX + 5; x++) {
				for (int z = chunkZ - 5; z <= chunkZ + 5; z++) {
					ChunkPos neighborChunkPos = StructureFeature.f_67028_.m_191122_(structureConfig, seed, x, z);

					if (x == neighborChunkPos.f_45578_ && z == neighborChunkPos.f_45579_) {
						return true;
					}
				}
			}
			return false;
		}
	}

	/**
	 * Returns true when such a chunk lies in the 7 by 7 square, offsets -3 to 3;
	 * the caller negates it. No config also gives false.
	 */
	private static boolean isVeryNearVillage(ChunkGenerator chunkGenerator, long seed, ChunkPos chunkPos) {
		// Repeats the lookup and test of isNearVillage over a smaller square; its 49 chunks all
		// lie inside the 121 already scanned.
		StructureFeatureConfiguration structureConfig = chunkGenerator.m_62205_()
				.m_64593_(StructureFeature.f_67028_);

		if (structureConfig == null) {
			return false;
		} else {
			int chunkX = chunkPos.f_45578_;
			int chunkZ = chunkPos.f_45579_;

			for (int x = chunkX - 3; x <= chunkX + 3; x++) {
				for (int z = chunkZ - 3; z <= chunkZ + 3; z++) {
					ChunkPos neighborChunkPos = StructureFeature.f_67028_.m_191122_(structureConfig, seed, x, z);

					if (x == neighborChunkPos.f_45578_ && z == neighborChunkPos.f_45579_) {
						return true;
					}
				}
			}
			return false;
		}
	}

	private static boolean isFeatureChunk(PieceGeneratorSupplier.Context<JigsawConfiguration> context) {
		BlockPos blockPos = context.f_197355_().m_45615_();

		int landHeight = context.f_197352_().m_156179_(blockPos.m_123341_(), blockPos.m_123343_(),
				Heightmap.Types.WORLD_SURFACE_WG, context.f_197357_());
		NoiseColumn columnOfBlocks = context.f_197352_().m_141914_(blockPos.m_123341_(), blockPos.m_123343_(),
				context.f_197357_());
		// The && chain below short-circuits: the fluid test runs first, the 11 by 11 scan runs
		// only on dry ground, and the 7 by 7 scan runs only after a match. For example, a match at
		// offset (3, 5) passes, because z 5 lies outside the inner square, while a match at (2, 1)
		// is rejected.
		BlockState topBlock = columnOfBlocks.m_183556_(landHeight);

		// Dry surface, a village within 5 chunks but none within 3
		return topBlock.m_60819_().m_76178_() && isNearVillage(context.f_197352_(), context.f_197354_(), context.f_197355_()) && !isVeryNearVillage(context.f_197352_(), context.f_197354_(), context.f_197355_());
	}

	public static Optional<PieceGenerator<JigsawConfiguration>> createPiecesGenerator(
			PieceGeneratorSupplier.Context<JigsawConfiguration> context) {
		// Unlike the ruins, the start is m_151394_(0) of the chunk position, and the last
		// JigsawPlacement flag is true.
		BlockPos blockpos = context.f_197355_().m_151394_(0);
		// Ignores the registered configuration and looks up arkanemagicka:mage_tower_start, with a
		// depth limit of 8.
		JigsawConfiguration newConfig = new JigsawConfiguration(
                () -> context.f_197360_().m_175512_(Registry.f_122884_)
                        .m_7745_(new ResourceLocation("arkanemagicka", "mage_tower_start")),
                8);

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

		return JigsawPlacement.m_197210_(newContext,
				PoolElementStructurePiece::new, blockpos, false, true);
	}
}
