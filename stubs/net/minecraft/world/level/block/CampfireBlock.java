// Stand-in for Minecraft's CampfireBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class CampfireBlock extends BaseEntityBlock {
    public CampfireBlock(Properties properties) { super(properties); }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(BlockStateProperties.f_61443_, BlockStateProperties.WATERLOGGED);
    }
    /**
     * No block entity in this stub, unlike Minecraft, which gives a campfire block entity.
     */
    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return null; }

    /** canLight: an unlit, dry campfire */
    public static boolean m_51321_(BlockState state) {
        return state.m_60734_() instanceof CampfireBlock && !state.m_61143_(BlockStateProperties.WATERLOGGED) && !state.m_61143_(BlockStateProperties.f_61443_);
    }
}
