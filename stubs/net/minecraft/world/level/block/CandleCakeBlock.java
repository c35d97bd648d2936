// Stand-in for Minecraft's CandleCakeBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class CandleCakeBlock extends Block {
    public CandleCakeBlock(Properties properties) { super(properties); }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(BlockStateProperties.f_61443_); }

    /** canLight: an unlit candle cake */
    public static boolean m_152910_(BlockState state) {
        return state.m_60734_() instanceof CandleCakeBlock && !state.m_61143_(BlockStateProperties.f_61443_);
    }
}
