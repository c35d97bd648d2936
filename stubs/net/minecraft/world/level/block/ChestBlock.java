// Stand-in for Minecraft's ChestBlock (host, not rebuilt): only what this mod calls. Single chests only.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class ChestBlock extends BaseEntityBlock {
    public ChestBlock(Properties properties) { super(properties); }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(BlockStateProperties.f_61374_); }
    @Override public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_().m_61124_(BlockStateProperties.f_61374_, context.m_8125_().m_122424_());
    }
    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new ChestBlockEntity(pos, state); }
    @Override public RenderShape m_7514_(BlockState state) { return RenderShape.ENTITYBLOCK_ANIMATED; }

    /** use: opens the chest */
    @Override public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Minecraft also records the open-chest statistic and angers nearby piglins here; this
        // stub does neither.
        if (!level.f_46443_ && level.m_7702_(pos) instanceof ChestBlockEntity chest) player.m_5893_(chest);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    /** onRemove: the contents spill out */
    @Override public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof Container c) {
            // Each slot drops as one whole stack, unlike Minecraft, which scatters contents in
            // smaller random stacks.
            for (int i = 0; i < c.m_6643_(); i++) m_49840_(level, pos, c.m_8016_(i));
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    /** getContainer: the chest's own inventory */
    public static Container m_51511_(ChestBlock chest, BlockState state, Level level, BlockPos pos, boolean ignoreBlocked) {
        // Ignores chest, state and ignoreBlocked, so nothing is blocked and nothing joins a double
        // chest, unlike Minecraft.
        return level.m_7702_(pos) instanceof Container c ? c : null;
    }
}
