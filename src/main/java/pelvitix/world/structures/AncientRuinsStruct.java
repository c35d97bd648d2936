/*
 * Defines a jigsaw structure for the underground structures step, along with a monster spawn entry
 * for it. The supplier given to the constructor first runs isFeatureChunk on one surface column.
 * Only if that passes does createPiecesGenerator swap in its own start pool and run
 * JigsawPlacement. setupStructureSpawns is driven by a StructureSpawnListGatherEvent and shares
 * the lazily built spawn list.
 */
package pelvitix.world.structures;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import pelvitix.entity.EntityInit;
import pelvitix.world.ModStructureFeature;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.biome.MobSpawnSettings;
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
import net.minecraftforge.common.util.Lazy;
import net.minecraftforge.event.world.StructureSpawnListGatherEvent;

public class AncientRuinsStruct extends StructureFeature<JigsawConfiguration> {

	/**
	 * The list is built on the first get(), so EntityInit.MAGE.get() is not called until a spawn
	 * list is gathered; the one immutable list is reused after that. The entry has weight 2 and
	 * spawns in groups of 1 to 2.
	 */
	private static final Lazy<List<MobSpawnSettings.SpawnerData>> STRUCTURE_MONSTERS = Lazy
			.of(() -> ImmutableList.of(new MobSpawnSettings.SpawnerData(EntityInit.MAGE.get(), 2, 1, 2)));

	public AncientRuinsStruct(Codec<JigsawConfiguration> codec) {
		// An empty Optional yields no pieces, so the jigsaw work is skipped whenever the surface
		// check fails.
		super(codec, context -> !isFeatureChunk(context) ? Optional.empty() : createPiecesGenerator(context),
				PostPlacementProcessor.f_192427_);

	}

	@Override
	public GenerationStep.Decoration m_67095_() {
		return GenerationStep.Decoration.UNDERGROUND_STRUCTURES;
	}

	public static void setupStructureSpawns(StructureSpawnListGatherEvent event) {
		// This is an identity comparison, and events for any other structure pass through
		// unchanged.
		if (event.getStructure() == ModStructureFeature.ANCIENT_RUINS.get())
			event.addEntitySpawns(MobCategory.MONSTER, STRUCTURE_MONSTERS.get());
	}

	private static boolean isFeatureChunk(PieceGeneratorSupplier.Context<JigsawConfiguration> context) {
		// Only the column at the chunk's m_45615_() position is sampled.
		BlockPos blockPos = context.f_197355_().m_45615_();

		int landHeight = context.f_197352_().m_156179_(blockPos.m_123341_(), blockPos.m_123343_(),
				Heightmap.Types.WORLD_SURFACE_WG, context.f_197357_());
		NoiseColumn columnOfBlocks = context.f_197352_().m_141914_(blockPos.m_123341_(), blockPos.m_123343_(),
				context.f_197357_());
		BlockState topBlock = columnOfBlocks.m_183556_(landHeight);

		// Only generate where the surface block has no fluid
		return topBlock.m_60819_().m_76178_();
	}

	public static Optional<PieceGenerator<JigsawConfiguration>> createPiecesGenerator(
			PieceGeneratorSupplier.Context<JigsawConfiguration> context) {
		// Y is fixed at 25 whatever the terrain; x and z come from m_45604_() and m_45605_().
		BlockPos blockpos = new BlockPos(
				context.f_197355_().m_45604_(),
				25,
                context.f_197355_().m_45605_());

		// The registered configuration is ignored: arkanemagicka:test_start_pool is looked up on
		// each call, with a depth limit of 8.
		JigsawConfiguration newConfig = new JigsawConfiguration(
                () -> context.f_197360_().m_175512_(Registry.f_122884_)
                        .m_7745_(new ResourceLocation("arkanemagicka", "test_start_pool")),
                8
        );

		// Every other field is copied from the incoming context, so only the configuration
		// changes.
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
				PoolElementStructurePiece::new, blockpos, false, false);
	}
}
