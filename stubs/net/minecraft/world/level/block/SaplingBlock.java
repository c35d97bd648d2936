// Stand-in for Minecraft's SaplingBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SaplingBlock extends BushBlock {
    /** STAGE */
    public static final IntegerProperty f_55973_ = IntegerProperty.m_61631_("stage", 0, 1);
    /** treeGrower */
    protected final AbstractTreeGrower f_55975_;

    public SaplingBlock(AbstractTreeGrower grower, Properties properties) {
        super(properties);
        this.f_55975_ = grower;
    }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_55973_); }

    /** randomTick: one in seven ticks advances the tree */
    @Override public void m_7455_(BlockState state, ServerLevel level, BlockPos pos, Random random) {
        if (random.nextInt(7) == 0) m_55980_(level, pos, state, random);
    }

    /** advanceTree: stage 0 goes to 1, stage 1 grows the tree */
    public void m_55980_(ServerLevel level, BlockPos pos, BlockState state, Random random) {
        if (state.m_61143_(f_55973_) == 0) level.m_7731_(pos, state.m_61122_(f_55973_), 4);
        else if (f_55975_ != null) f_55975_.m_6334_(level, level.m_7726_().m_8481_(), pos, state, random);
    }
}
