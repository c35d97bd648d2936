// Stand-in for Minecraft's FenceGateBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class FenceGateBlock extends Block {
    public FenceGateBlock(Properties properties) { super(properties); }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Only facing and open here; Minecraft's gate also has powered and in_wall.
        builder.m_61104_(BlockStateProperties.f_61374_, BlockStateProperties.OPEN);
    }
    @Override public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_().m_61124_(BlockStateProperties.f_61374_, context.m_8125_());
    }
}
