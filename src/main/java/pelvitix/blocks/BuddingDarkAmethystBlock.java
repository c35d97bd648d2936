/*
 * Growth source that, on each m_7455_ call, has a 1 in 5 chance to act on one randomly chosen
 * neighbour. A neighbour accepted by canClusterGrowAtState gets a dark small bud. A small, medium
 * or large dark bud whose f_152006_ equals the chosen direction moves up one stage, ending at
 * DARK_AMETHYST_CLUSTER. Any other neighbour is left unchanged.
 */
package pelvitix.blocks;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BuddingAmethystBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

public class BuddingDarkAmethystBlock extends BuddingAmethystBlock {

    /**
     * Cached once, because each Direction.values() call returns a new array.
     */
    private static final Direction[] DIRECTIONS = Direction.values();

    public BuddingDarkAmethystBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // Returns true for every state.
        return true;
    }

    @Override
    public void m_7455_(BlockState state, ServerLevel level, BlockPos pos, Random rand) {
        // Only when nextInt(5) is 0, which is 1 call in 5, does the method read or change the
        // world.
        if (rand.nextInt(5) == 0) {
            // Any of the cached directions is equally likely.
            Direction direction = DIRECTIONS[rand.nextInt(DIRECTIONS.length)];
            BlockPos blockpos = pos.m_142300_(direction);
            BlockState blockstate = level.m_8055_(blockpos);
            Block block = null;
            // The free check runs first, then each bud stage in order. block stays null when the
            // neighbour matches none of them, and nothing is placed.
            if (canClusterGrowAtState(blockstate)) {
                block = ModBlocks.DARK_SMALL_AMETHYST_BUD.get();
            } else if (blockstate.m_60713_(ModBlocks.DARK_SMALL_AMETHYST_BUD.get()) && blockstate.m_61143_(DarkAmethystClusterBlock.f_152006_) == direction) {
                block = ModBlocks.DARK_MEDIUM_AMETHYST_BUD.get();
            } else if (blockstate.m_60713_(ModBlocks.DARK_MEDIUM_AMETHYST_BUD.get()) && blockstate.m_61143_(DarkAmethystClusterBlock.f_152006_) == direction) {
                block = ModBlocks.DARK_LARGE_AMETHYST_BUD.get();
            } else if (blockstate.m_60713_(ModBlocks.DARK_LARGE_AMETHYST_BUD.get()) && blockstate.m_61143_(DarkAmethystClusterBlock.f_152006_) == direction) {
                block = ModBlocks.DARK_AMETHYST_CLUSTER.get();
            }

            if (block != null) {
                // The new state sets f_152006_ to the rolled direction and f_152005_ to whether
                // the replaced neighbour's fluid type was Fluids.f_76193_. That flag therefore
                // carries over at each stage.
                BlockState blockstate1 = block.m_49966_().m_61124_(DarkAmethystClusterBlock.f_152006_, direction).m_61124_(DarkAmethystClusterBlock.f_152005_, Boolean.valueOf(blockstate.m_60819_().m_76152_() == Fluids.f_76193_));
                level.m_46597_(blockpos, blockstate1);
            }
        }
    }

    public static boolean canClusterGrowAtState(BlockState state) {
        // && binds tighter than ||, so this is true when m_60795_() holds, or when the state
        // matches Blocks.f_49990_ and its fluid's m_76186_() is 8.
        return state.m_60795_() || state.m_60713_(Blocks.f_49990_) && state.m_60819_().m_76186_() == 8;
    }
}
