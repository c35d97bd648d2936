/*
 * World-generation feature that grows small amber patches near an open starting point. The entry
 * method checks the origin, then makes a random number of attempts, each from a random offset
 * around the origin. Each attempt walks in one random direction looking for an open cell whose
 * neighbour above or below can hold a patch, and the patch step turns nearby qualifying blocks
 * into amber. All helpers are static and share only the level and random passed down to them.
 */
package pelvitix.world;

import com.mojang.serialization.Codec;

import pelvitix.blocks.ModBlocks;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.DripstoneUtils;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class AmberFeature extends Feature<AmberConfiguration> {
    public AmberFeature(Codec<AmberConfiguration> config) {
        super(config);
    }

    public boolean m_142674_(FeaturePlaceContext<AmberConfiguration> context) {
        WorldGenLevel worldgenlevel = context.m_159774_();
        BlockPos blockpos = context.m_159777_();
        Random random = context.m_159776_();
        AmberConfiguration amberconfiguration = context.m_159778_();
        // A non-open origin ends the call with false before any attempt is made.
        if (!isEmptyOrWater(worldgenlevel, blockpos)) {
            return false;
        } else {
            // The attempt count is drawn inclusively from 1 to maxPlacements; with the default of
            // 5 that gives 1 to 5 attempts.
            int i = Mth.m_144928_(random, 1, amberconfiguration.maxPlacements);
            boolean flag = false;

            for(int j = 0; j < i; ++j) {
                BlockPos blockpos1 = randomOffset(random, blockpos, amberconfiguration);
                // Attempts are independent: the flag stays true once any attempt succeeds, and the
                // remaining attempts still run.
                if (searchAndTryToPlaceAmber(worldgenlevel, random, blockpos1, amberconfiguration)) {
                    flag = true;
                }
            }

            return flag;
        }
    }

    private static boolean searchAndTryToPlaceAmber(WorldGenLevel level, Random random, BlockPos pos, AmberConfiguration config) {
        // One walking direction and one vertical preference are fixed for the whole walk.
        Direction direction = Direction.m_122404_(random);
        Direction direction1 = random.nextBoolean() ? Direction.UP : Direction.DOWN;
        BlockPos.MutableBlockPos mutablePos = pos.m_122032_();

        // Walks at most emptySpaceSearchRadius steps; the first cell that is not open stops the
        // walk with false, and a radius of 0 tries no step at all.
        for(int i = 0; i < config.emptySpaceSearchRadius; ++i) {
            if (!isEmptyOrWater(level, mutablePos)) {
                return false;
            }

            // The preferred vertical direction is tried first and then its opposite, so both the
            // cell below and the cell above are considered at each step.
            if (tryToPlaceAmber(level, random, mutablePos, direction1, config)) {
                return true;
            }

            if (tryToPlaceAmber(level, random, mutablePos, direction1.m_122424_(), config)) {
                return true;
            }

            mutablePos.m_122173_(direction);
        }

        return false;
    }

    private static boolean tryToPlaceAmber(WorldGenLevel level, Random random, BlockPos pos, Direction direction, AmberConfiguration config) {
        // The block examined sits opposite the given direction: for UP it is the cell below pos.
        BlockPos blockpos = pos.m_142300_(direction.m_122424_());
        BlockState blockstate = level.m_8055_(blockpos);
      // Only an existing amber block rejects the spot; any other block starts a patch and the
      // method returns true even if the patch then places nothing, which ends that attempt's walk.
      if (blockstate.m_60713_(ModBlocks.AMBERBLOCK.get())) {
            return false;
        } else {
            createPatchOfAmberBlocks(level, random, blockpos);
            return true;
        }
    }

    private static void createPatchOfAmberBlocks(WorldGenLevel level, Random random, BlockPos pos) {
        placeAmberBlockIfPossible(level, pos);

        for(Direction direction : Direction.Plane.HORIZONTAL) {
            // Each of the four horizontal arms grows with probability 0.7, reaches a second block
            // with 0.35 and a third with 0.175, so a patch touches at most 13 positions, some of
            // which may repeat.
            if (!(random.nextFloat() < 0.3F)) {
                BlockPos blockpos = pos.m_142300_(direction);
                placeAmberBlockIfPossible(level, blockpos);
                if (!random.nextBoolean()) {
                    BlockPos blockpos1 = blockpos.m_142300_(Direction.m_122404_(random));
                    placeAmberBlockIfPossible(level, blockpos1);
                    if (!random.nextBoolean()) {
                        BlockPos blockpos2 = blockpos1.m_142300_(Direction.m_122404_(random));
                        placeAmberBlockIfPossible(level, blockpos2);
                    }
                }
            }
        }

    }

    protected static boolean placeAmberBlockIfPossible(WorldGenLevel blockGetter, BlockPos blockPos) {
        BlockState blockstate = blockGetter.m_8055_(blockPos);

        // Only blocks in this tag are replaced; flag 2 sends the change to clients without
        // triggering neighbour updates.
        if (blockstate.m_60620_(BlockTags.f_144273_)) {
            blockGetter.m_7731_(blockPos, ModBlocks.AMBERBLOCK.get().m_49966_(), 2);
            return true;
        }

        return false;
    }

    private static BlockPos randomOffset(Random random, BlockPos origin, AmberConfiguration config) {
        // Each axis gets its own offset, drawn inclusively from -maxOffsetFromOrigin to
        // maxOffsetFromOrigin; the default of 2 gives a 5 by 5 by 5 cube of 125 possible starts.
        return origin.m_142082_(Mth.m_144928_(random, -config.maxOffsetFromOrigin, config.maxOffsetFromOrigin), Mth.m_144928_(random, -config.maxOffsetFromOrigin, config.maxOffsetFromOrigin), Mth.m_144928_(random, -config.maxOffsetFromOrigin, config.maxOffsetFromOrigin));
    }

    protected static boolean isEmptyOrWater(LevelAccessor level, BlockPos pos) {
        return level.m_7433_(pos, DripstoneUtils::m_159664_);
    }
}
