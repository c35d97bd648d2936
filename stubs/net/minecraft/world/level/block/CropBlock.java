// Stand-in for Minecraft's CropBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends BushBlock {
    /** AGE */
    public static final IntegerProperty f_52244_ = IntegerProperty.m_61631_("age", 0, 7);

    public CropBlock(Properties properties) { super(properties); }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_52244_); }
    @Override protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) { return state.m_60713_(Blocks.f_50093_); }
    @Override public boolean m_6724_(BlockState state) { return !m_52307_(state); }

    /** getMaxAge */
    public int m_7419_() { return 7; }
    /** getAge */
    protected int m_52305_(BlockState state) { return state.m_61143_(f_52244_); }
    /** getStateForAge */
    public BlockState m_52289_(int age) { return m_49966_().m_61124_(f_52244_, age); }
    /** isMaxAge */
    public boolean m_52307_(BlockState state) { return m_52305_(state) >= m_7419_(); }

    /** randomTick: one in three ticks grows a stage */
    @Override public void m_7455_(BlockState state, ServerLevel level, BlockPos pos, Random random) {
        // A flat one in three, with no light check, unlike Minecraft, whose odds depend on nearby
        // farmland and which needs enough light.
        if (!m_52307_(state) && random.nextInt(3) == 0) level.m_7731_(pos, m_52289_(m_52305_(state) + 1), 2);
    }
}
